/*
 * Screen for registering a reseller: it collects name, phone, password, PIN and eight on/off
 * switches, checks the fields, and posts them to a server endpoint. A click turns each switch into
 * "Yes" or "No" and calls validateInputs. That method marks every bad field and, only when all
 * pass, builds a random code and calls sendDatatoDatabase. sendDatatoDatabase shows a loader over
 * dimmed content, queues a form POST, and maps the reply text to a coloured snackbar. The
 * RequestQueue is created on the first submission and stopped in onDestroy.
 */
package com.example.walletbd2.addUser;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityAddResellerBinding;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AddResellerActivity extends AppCompatActivity {
    private RequestQueue queue;
    /**
     * Set in onCreate; every method reaches the views through it, so none may run before onCreate
     * has assigned it.
     */
    ActivityAddResellerBinding binding;
    /**
     * Holds the code from the latest valid submission and is overwritten on each one.
     */
    String randomCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityAddResellerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE keeps this window's content, including the typed password and PIN, out of
        // screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going through the dispatcher lets any registered back callbacks run before the
                // screen closes.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        binding.addResellerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each switch is read fresh on every click and sent as the text "Yes" or "No",
                // never as a boolean.
                String mobileRechargeValue,driveOfferValue,mbPackageValue,bkashValue,nagadValue,payBillValue,globalValue,activeValue;
                if (binding.mobileRecharge.isChecked()) {
                    mobileRechargeValue = "Yes";
                } else {
                    mobileRechargeValue = "No";
                }

                if (binding.driveOffer.isChecked()) {
                   driveOfferValue = "Yes";
                } else {
                    driveOfferValue = "No";
                }

                if (binding.mbPackage.isChecked()) {
                    mbPackageValue = "Yes";
                } else {
                    mbPackageValue = "No";
                }

                if (binding.bkash.isChecked()) {
                    bkashValue = "Yes";
                } else {
                    bkashValue = "No";
                }

                if (binding.nagad.isChecked()) {
                    nagadValue = "Yes";
                } else {
                    nagadValue = "No";
                }

                if (binding.payBill.isChecked()) {
                    payBillValue = "Yes";
                } else {
                    payBillValue = "No";
                }

                if (binding.global.isChecked()) {
                    globalValue = "Yes";
                } else {
                    globalValue = "No";
                }

                if (binding.active.isChecked()) {
                    activeValue = "Yes";
                } else {
                    activeValue = "No";
                }

                validateInputs(mobileRechargeValue,driveOfferValue,mbPackageValue,bkashValue,nagadValue,payBillValue,globalValue,activeValue);
            }
        });
    }
    /**
     * Reads the four text fields trimmed, so leading or trailing spaces never count toward the
     * length rules.
     */
    private void validateInputs(String mobileRechargeValue,String driveOfferValue,String mbPackageValue,String bkashValue,String nagadValue,String payBillValue,String globalValue,String activeValue) {
        String name = binding.nameEditText.getText().toString().trim();
        String phone = binding.phoneEdittext.getText().toString().trim();
        String password = binding.passwordEdiitext.getText().toString().trim();
        String pin = binding.pinEdittext.getText().toString().trim();

        // No check returns early; each failure only clears this flag, so every bad field shows its
        // error in the same attempt.
        boolean isValid = true;

        // Clear previous errors
        clearErrors();

        // Validate name
        if (name.isEmpty()) {
            binding.nameLayout.setErrorEnabled(true);
            binding.nameLayout.setError("Enter your name");
            isValid = false;
        }

        // Validate phone
        if (phone.isEmpty()) {
            // Phone is rejected when empty or shorter than 10 characters after trimming: 9
            // characters fails, 10 or more passes.
            binding.phoneLayout.setErrorEnabled(true);
            binding.phoneLayout.setError("Enter your phone number");
            isValid = false;
        } else if (phone.length() < 10) {
            binding.phoneLayout.setErrorEnabled(true);
            binding.phoneLayout.setError("Phone number too short");
            isValid = false;
        }

        // Validate password
        if (password.isEmpty()) {
            // Password needs at least 6 characters, so 5 fails and 6 passes.
            binding.passwordLayout.setErrorEnabled(true);
            binding.passwordLayout.setError("Enter your password");
            isValid = false;
        } else if (password.length() < 6) {
            binding.passwordLayout.setErrorEnabled(true);
            binding.passwordLayout.setError("Password must be at least 6 characters");
            isValid = false;
        }

        // Validate pin
        if (pin.isEmpty()) {
            // PIN must be exactly 4 characters: 3 and 5 both fail.
            binding.pinLayout.setErrorEnabled(true);
            binding.pinLayout.setError("Enter your 4-digit PIN");
            isValid = false;
        } else if (pin.length() != 4) {
            binding.pinLayout.setErrorEnabled(true);
            binding.pinLayout.setError("PIN must be 4 digits");
            isValid = false;
        }

        // Final Action
        if (isValid) {
            // Shown as soon as validation passes, before the request is sent.
            Toast.makeText(this, "All inputs valid ✅", Toast.LENGTH_SHORT).show();

            Random random = new Random();

            // Random 2 capital letters
            char firstLetter = (char) (random.nextInt(26) + 'A');
            char secondLetter = (char) (random.nextInt(26) + 'A');
            String letters = String.valueOf(firstLetter) + String.valueOf(secondLetter);

            // Random 7-digit number
            int min = 1000000;
            int max = 9999999;
            // nextInt(9000000) returns 0 to 8999999, and adding min gives 1000000 to 9999999, so
            // the number always has seven digits; a draw of 0 gives 1000000.
            int number = random.nextInt((max - min) + 1) + min;

            // Final generated code
            randomCode = letters + number;
            sendDatatoDatabase(randomCode,mobileRechargeValue,driveOfferValue,mbPackageValue,bkashValue,nagadValue,payBillValue,globalValue,activeValue);
        }
    }
    /**
     * Both disables and nulls each field's error, so a field fixed since the last attempt loses
     * its old message.
     */
    private void clearErrors() {
        binding.nameLayout.setErrorEnabled(false);
        binding.phoneLayout.setErrorEnabled(false);
        binding.passwordLayout.setErrorEnabled(false);
        binding.pinLayout.setErrorEnabled(false);

        binding.nameLayout.setError(null);
        binding.phoneLayout.setError(null);
        binding.passwordLayout.setError(null);
        binding.pinLayout.setError(null);
    }
    private void sendDatatoDatabase(String user_code,String mobileRechargeValue,String driveOfferValue,String mbPackageValue,String bkashValue,String nagadValue,String payBillValue,String globalValue,String activeValue) {
        // The loader and dimming set here are undone in both the success and the error listener,
        // so the screen never stays dimmed after a reply or a failure.
        showLoader();
        binding.mainContent.setAlpha(0.3f);
        // Endpoint URL is the BASE_URL string resource with the script name appended.
        String url = getString(R.string.BASE_URL) + "addreseller.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        binding.mainContent.setAlpha(1f);
                        hideLoader();

                        // Replies are matched by substring in this order and the first match wins;
                        // a reply matching none only removes the loader and shows no message.
                        if (response.contains("This Phone Number used earlier")) {
                            showColoredSnackbar(response,R.color.red);
                        } else if (response.contains("This Email used earlier")) {
                            showColoredSnackbar(response,R.color.red);
                        } else if (response.contains("Registration Successful")) {
                            // On success a fixed message is shown instead of the server's text.
                            showColoredSnackbar("🎉 Registration Successful!",R.color.success_green);
                        } else if (response.contains("Registration Failed")) {
                            showColoredSnackbar(response,R.color.red);
                            Toast.makeText(AddResellerActivity.this, response, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.mainContent.setAlpha(1f);
                hideLoader();
                // Network or HTTP failures surface as the error's toString in a short toast.
                Toast.makeText(AddResellerActivity.this, error.toString(), Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> myMap = new HashMap<>();
                myMap.put("name",binding.nameEditText.getText().toString().trim());
                myMap.put("phone",binding.phoneEdittext.getText().toString().trim());
                myMap.put("password",binding.passwordEdiitext.getText().toString().trim());
                myMap.put("pin",binding.pinEdittext.getText().toString().trim());
                myMap.put("user_id",user_code);
                myMap.put("mobile_recharge",mobileRechargeValue);
                myMap.put("drive_offer",driveOfferValue);
                myMap.put("mb_package",mbPackageValue);
                myMap.put("bkash",bkashValue);
                myMap.put("nagad",nagadValue);
                myMap.put("payBill",payBillValue);
                myMap.put("global",globalValue);
                myMap.put("active",activeValue);
                // type_user carries the logged-in user's id, taken from the shared
                // UserManager.currentUser.
                myMap.put("type_user", UserManager.currentUser.getUserId());
                return myMap;
            }

            @Override
            public Map<String, String> getHeaders() {
                // Returning this map sends these headers instead of Volley's default empty set.
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "MegaPayApp Android Client");
                headers.put("Accept", "application/json");
                headers.put("Connection", "keep-alive");
                return headers;
            }
        };
        // The first submission creates the screen's RequestQueue.
        if (queue == null) queue = Volley.newRequestQueue(this);
        // add only queues the request; Volley runs it on its own threads and delivers the
        // listeners on the main thread.
        queue.add(stringRequest);
    }
    private void showLoader() {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    private void hideLoader() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }
    private void showColoredSnackbar(String message, int colorRes) {
        // Anchored to the binding root, which Snackbar uses to find a parent layout to show in.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);

        View snackbarView = snackbar.getView();
        // The background comes from a colour resource, so callers pass a resource id such as
        // R.color.red rather than a colour value.
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorRes));

        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // The single-argument setTextSize takes scaled pixels, so 16 here means 16sp.
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        snackbar.setActionTextColor(Color.YELLOW);
        // The OK action only dismisses the snackbar; otherwise it closes itself after LENGTH_LONG.
        snackbar.setAction("OK", v -> snackbar.dismiss());
        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queue != null) queue.stop(); // the queue's threads end with the screen
    }
}
