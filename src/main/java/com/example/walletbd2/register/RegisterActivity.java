/*
 * Collects a name, phone, password and PIN and checks them on the device. Only when all four pass
 * does it make a user code and post the form to the server's register endpoint through Volley. The
 * server's text reply is matched by substring: a duplicate or failed registration shows a red
 * snackbar. A successful one saves phone, name and PIN to the "myApp" preferences and replaces
 * this screen with the main one. The loader and the dimmed form stay up from the send until one of
 * the two listeners runs, and the request queue is made on the first send and stopped when the
 * screen is destroyed.
 */
package com.example.walletbd2.register;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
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
import com.example.walletbd2.MainActivity;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityRegiterBinding;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;
import java.security.SecureRandom;
import java.util.Random;

public class RegisterActivity extends AppCompatActivity {
    /**
     * Created lazily in sendDatatoDatabase so repeated sign-up taps share one queue; null until
     * the first valid submit.
     */
    private RequestQueue requestQueue;
    ActivityRegiterBinding binding;
    /**
     * Last generated user code; overwritten on each valid submit and sent to the server as
     * user_id.
     */
    String randomCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegiterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // After every layout pass, for example when the keyboard resizes the window, the posted
        // task asks the focused field's parent to bring that field into view so it isn't left
        // hidden. Posting defers the call until the current layout has finished.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            binding.getRoot().post(() -> {
                View focusedView = getCurrentFocus();
                if (focusedView != null) {
                    focusedView.getParent().requestChildFocus(focusedView, focusedView);
                }
            });
        });

        // Marks the window secure so its contents are kept out of screenshots and the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterActivity.this, LogInActivity.class));
            }
        });
        // The FAQ row and the support row both open the same chat link.
        binding.layoutFAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsAppSupport();
            }
        });
        binding.layoutSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openWhatsAppSupport();
            }
        });
        binding.btnSignUp.setOnClickListener(view -> {
            validateInputs();
        });



        // Gives the PIN layout initial focus, and the layout listener above then keeps it in view.
        binding.pinLayout.requestFocus();

    }


    /**
     * Hands a fixed chat link to whichever app handles ACTION_VIEW for it; startActivity throws
     * ActivityNotFoundException if no app can.
     */
    private void openWhatsAppSupport() {
        String url = "https://wa.me/8800000000000";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
    /**
     * Every check runs rather than stopping at the first failure, so all faulty fields show their
     * errors at once. Values are trimmed first, so a name made only of spaces counts as empty. A
     * code is made and the request sent only when isValid survives all four checks.
     */
    private void validateInputs() {
        String name = binding.nameEditText.getText().toString().trim();
        String phone = binding.phoneEdiitext.getText().toString().trim();
        String password = binding.passwordEdiitext.getText().toString().trim();
        String pin = binding.pinEdittext.getText().toString().trim();

        boolean isValid = true;

        // Clear previous errors
        clearErrors();

        // Name validation
        if (name.isEmpty()) {
            binding.nameLayout.setErrorEnabled(true);
            binding.nameLayout.setError("Enter your name");
            isValid = false;
        }

        // Phone validation
        if (phone.isEmpty()) {
            binding.phoneLayout.setErrorEnabled(true);
            binding.phoneLayout.setError("Enter your phone number");
            isValid = false;
        } else if (phone.length() < 10) {
            binding.phoneLayout.setErrorEnabled(true);
            binding.phoneLayout.setError("Phone number too short");
            isValid = false;
        }

        // Password validation
        if (password.isEmpty()) {
            binding.passwordLayout.setErrorEnabled(true);
            binding.passwordLayout.setError("Enter your password");
            isValid = false;
        } else if (password.length() < 6) {
            binding.passwordLayout.setErrorEnabled(true);
            binding.passwordLayout.setError("Password must be at least 6 characters");
            isValid = false;
        }

        // PIN validation
        if (pin.isEmpty()) {
            binding.pinLayout.setErrorEnabled(true);
            binding.pinLayout.setError("Enter your 4-digit PIN");
            isValid = false;
        } else if (pin.length() != 4) {
            binding.pinLayout.setErrorEnabled(true);
            binding.pinLayout.setError("PIN must be 4 digits");
            isValid = false;
        }

        // If all valid
        if (isValid) {
            Toast.makeText(this, "All inputs valid ✅", Toast.LENGTH_SHORT).show();
            Random random = new SecureRandom();

            // 1. Generate first two random letters
            char letter1 = (char) (random.nextInt(26) + 'A');
            // nextInt(26) gives 0–25, and adding 'A' maps that onto A–Z, so a draw of 2 gives 'C'.
            char letter2 = (char) (random.nextInt(26) + 'A');
            String letters = "" + letter1 + letter2;

            // 2. Generate 7-digit number
            int min = 1000000; // 7-digit min
            int max = 9999999; // 7-digit max
            // max - min + 1 is 9000000, so nextInt yields 0–8999999 and adding min gives
            // 1000000–9999999. The number is therefore always 7 digits and the whole code always 9
            // characters, such as "QX4821937".
            int number = random.nextInt((max - min) + 1) + min;

            // 3. Combine letters + number
            randomCode = letters + number;
            // The code is captured by getParams and is the only sent value that isn't re-read from
            // the form.
            sendDatatoDatabase(randomCode);


        }
    }

    /**
     * Resets all four fields before revalidating, so errors fixed since the last tap disappear.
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

    /**
     * Dims the form and shows the loader, then posts the form fields plus user_code. Whichever
     * listener runs restores the opacity and hides the loader.
     */
    private void sendDatatoDatabase(String user_code) {
        showLoader();
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "register.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {binding.mainContent.setAlpha(1f);
                        hideLoader();
                        // Replies are plain text checked by substring in this order. A reply
                        // matching none of the four phrases hides the loader but shows nothing.
                        if (response.contains("This Phone Number used earlier")) {
                            showColoredSnackbar(response, R.color.red);
                        } else if (response.contains("This Email used earlier")) {
                            showColoredSnackbar(response, R.color.red);
                        } else if (response.contains("Registration Successful")) {
                            showColoredSnackbar("🎉 Registration Successful!"
                                    , R.color.success_green);

                            // The trimmed phone goes to the next screen as the "phone" extra,
                            // while the same details are saved for later launches.
                            Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                            intent.putExtra("phone", binding.phoneEdiitext.getText().toString().trim());
                            // Store user details in SharedPreferences
                            SharedPreferences sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("phone", binding.phoneEdiitext.getText().toString());
                            editor.putString("name", binding.nameEditText.getText().toString().trim());
                            editor.putString("pin", binding.pinEdittext.getText().toString().trim());
                            // apply writes to disk in the background, so startActivity doesn't
                            // wait for the save.
                            editor.apply();

                            startActivity(intent);
                            // finish removes this screen from the back stack, so Back from the
                            // main screen doesn't return here.
                            finish();
                        } else if (response.contains("Registration Failed")) {
                            showColoredSnackbar(response, R.color.red);
                            Toast.makeText(RegisterActivity.this, response, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            binding.mainContent.setAlpha(1f);
            hideLoader();
            // Network failures, timeouts and non-2xx statuses arrive here, and the error's
            // toString is shown as it is.
            Toast.makeText(RegisterActivity.this, error.toString(), Toast.LENGTH_SHORT).show();


            }
        })
        {
            @Override
            protected  Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> myMap=new HashMap<>();
                myMap.put("name",binding.nameEditText.getText().toString().trim());
                myMap.put("phone",binding.phoneEdiitext.getText().toString().trim());
                myMap.put("password",binding.passwordEdiitext.getText().toString().trim());
                myMap.put("pin",binding.pinEdittext.getText().toString().trim());
                myMap.put("user_id",user_code);
                return myMap;

            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();

                headers.put("User-Agent", "MegaPayApp Android Client");
                headers.put("Accept", "application/json");
                headers.put("Connection", "keep-alive");
                return headers;
            }
        };

        // The queue created here is reused across taps and is the one stopped in onDestroy.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void showLoader(){
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    private void hideLoader(){
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }
    /**
     * Builds a long-duration snackbar with the given colour resource as its background, white bold
     * 16sp text, and a yellow OK action that dismisses it early.
     */
    private void showColoredSnackbar(String message, int bgColorRes) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();

        // Background color
        view.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this, bgColorRes));

        // Bold + white text
        TextView textView = view.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        // Set OK button text color
        snackbar.setActionTextColor(Color.YELLOW);

        // Custom OK button click
        snackbar.setAction("OK", v -> snackbar.dismiss());

        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) requestQueue.stop(); // the queue's threads end with the screen
    }
}
