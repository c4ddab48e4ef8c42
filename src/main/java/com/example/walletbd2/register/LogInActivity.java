/*
 * Logs a user in by phone and password against the server's login.php, sending the device id and
 * model with them. The login button runs validateInputs, which shows field errors and calls
 * sendDatatoDatabase only on valid input; that method dims the content, shows the loader and posts
 * a Volley form request. A JSON reply with success true saves user fields to the "myApp"
 * preferences and, after half a second, replaces the task with MainActivity. A failure reply shows
 * a red snackbar, or a blocking device-conflict dialog when device_info is present. A reply that
 * does not parse as the expected JSON falls back to a plain-text check.
 */
package com.example.walletbd2.register;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.example.walletbd2.databinding.ActivityLogInBinding;
import com.example.walletbd2.utility.Deviceutils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LogInActivity extends AppCompatActivity {
    /**
     * The queue is created on the first login attempt and stopped in onDestroy, so repeated
     * attempts share one queue.
     */
    private RequestQueue queue;
    ActivityLogInBinding binding;
    /**
     * The device id and model are read once in onCreate. Both are sent with every login request,
     * and the id is also saved to preferences on success.
     */
    private String deviceId;
    private String deviceModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        // FLAG_SECURE keeps the login screen, including password entry, out of screenshots and
        // recordings.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        binding.layoutFAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The FAQ and support rows open the same chat link.
                openWhatsAppSupport();
            }
        });

        binding.layoutSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWhatsAppSupport();
            }
        });

        // Get device information
        deviceId = Deviceutils.getDeviceId(this);
        deviceModel = Deviceutils.getDeviceModel();


        Log.d("DeviceInfo", "Device ID: " + deviceId);
        Log.d("DeviceInfo", "Device Model: " + deviceModel);

        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LogInActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });

        binding.btnLogin.setOnClickListener(v -> {

            validateInputs();
        });
    }

    private void openWhatsAppSupport() {
        // ACTION_VIEW hands the link to whichever app can open it. If no app can, startActivity
        // throws, and nothing here catches it.
        String url = "https://wa.me/8800000000000";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    private void validateInputs() {
        // Both fields are trimmed, so surrounding spaces are neither counted for length nor sent;
        // getParams trims them the same way.
        String phone = binding.phoneEdiitext.getText().toString().trim();
        String password = binding.passwordEdiitext.getText().toString().trim();

        boolean isValid = true;
        // Errors from a previous attempt are cleared first, so only the current problems are
        // shown.
        clearErrors();

        // Phone and password are checked independently, so both fields can show an error at once.
        // A 9-character phone such as "123456789" fails the length test and 10 or more passes; the
        // digits themselves are not checked.
        if (phone.isEmpty()) {
            binding.phoneLayout.setErrorEnabled(true);
            binding.phoneLayout.setError("Enter your phone number");
            isValid = false;
        } else if (phone.length()<10) {
            binding.phoneLayout.setErrorEnabled(true);
            binding.phoneLayout.setError("Phone number too short");
            isValid = false;
        }

        if (password.isEmpty()) {
            binding.passwordLayout.setErrorEnabled(true);
            binding.passwordLayout.setError("Enter your password");
            isValid = false;
        } else if (password.length() < 6) {
            binding.passwordLayout.setErrorEnabled(true);
            binding.passwordLayout.setError("Password must be at least 6 characters");
            isValid = false;
        }

        if (isValid) {
            sendDatatoDatabase();
        }
    }

    private void clearErrors() {
        // Disabling the error on each layout hides its error view; the text is then set to null,
        // so no old message remains.
        binding.phoneLayout.setErrorEnabled(false);
        binding.passwordLayout.setErrorEnabled(false);
        binding.phoneLayout.setError(null);
        binding.passwordLayout.setError(null);
    }

    private void sendDatatoDatabase() {
        // Background fade
        binding.mainContent.setAlpha(0.3f);
        showLoader();

        // The URL is the BASE_URL resource with login.php appended directly, so BASE_URL has to
        // end with a slash.
        String url = getString(R.string.BASE_URL) + "login.php";

        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        binding.mainContent.setAlpha(1f);
                        hideLoader();

                        try {
                            // A reply that is not a JSON object, or that lacks success or message,
                            // throws here and goes to the legacy handler in the catch.
                            JSONObject jsonResponse = new JSONObject(response);

                            if (jsonResponse.getBoolean("success")) {
                                String message = jsonResponse.getString("message");

                                // Save user data
                                if (jsonResponse.has("user")) {
                                    JSONObject userData = jsonResponse.getJSONObject("user");
                                    saveUserData(userData);
                                } else {
                                    saveBasicUserData();
                                }

                                showColoredSnackbar(message, R.color.success_green);

                                // The 500 ms delay keeps the success snackbar on screen briefly
                                // before this activity is replaced.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        navigateToMainActivity();
                                    }
                                }, 500);

                            } else {
                                String message = jsonResponse.getString("message");

                                // Check if it's device-related error
                                if (jsonResponse.has("device_info")) {
                                    String deviceInfo = jsonResponse.getString("device_info");
                                    showDeviceConflictDialog(message, deviceInfo);
                                } else {
                                    showColoredSnackbar(message, R.color.red);
                                }
                            }
                        } catch (Exception e) {
                            // Parsing errors pass the raw reply to handleLegacyResponse, so an
                            // answer in the older plain-text form can still log the user in.
                            e.printStackTrace();
                            Log.e("LoginError", "Error parsing response: " + e.getMessage());

                            // Fallback to old response handling
                            handleLegacyResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors never reach onResponse, so the loader and the
                        // dimming are undone here as well.
                        hideLoader();
                        binding.mainContent.setAlpha(1f);
                        showColoredSnackbar("Network Error! Please try again.", R.color.red);
                        Log.e("LoginError", "Network error: " + error.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> myMap = new HashMap<>();
                myMap.put("phone", binding.phoneEdiitext.getText().toString().trim());
                myMap.put("password", binding.passwordEdiitext.getText().toString().trim());
                myMap.put("device_id", deviceId);
                myMap.put("device_model", deviceModel);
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

        if (queue == null) queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);
    }

    private void navigateToMainActivity() {
        try {
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back from
            // MainActivity cannot return to the login screen.
            Intent intent = new Intent(LogInActivity.this, MainActivity.class);

            // Clear all previous activities and start fresh
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
            finish(); // Close LoginActivity so user can't go back

        } catch (Exception e) {
            Log.e("Navigation", "Error navigating to MainActivity: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void saveBasicUserData() {
        // This writes to the same "myApp" file as saveUserData, and both set isLoggedIn to true.
        SharedPreferences sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("phone", binding.phoneEdiitext.getText().toString().trim());
        editor.putString("device_id", deviceId);
        editor.putBoolean("isLoggedIn", true);
        editor.apply();
    }

    private void handleLegacyResponse(String response) {
        // Support for old API response format
        if (response.contains("লগইন সফল হয়েছে")) {
            saveBasicUserData();
            showColoredSnackbar("Login Successful", R.color.success_green);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigateToMainActivity();
                }
            }, 500);
        } else {
            showColoredSnackbar("Login Failed", R.color.red);
        }
    }

    private void saveUserData(JSONObject userData) {
        // Each field is copied only when present, so a key missing from the reply keeps the value
        // a previous login stored. getString also converts numbers, so a balance of 250.5 is saved
        // as "250.5".
        try {
            SharedPreferences prefs = getSharedPreferences("myApp", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            // Save user data
            if (userData.has("user_id")) {
                editor.putString("user_id", userData.getString("user_id"));
            }
            if (userData.has("name")) {
                editor.putString("name", userData.getString("name"));
            }
            if (userData.has("phone")) {
                editor.putString("phone", userData.getString("phone"));
            }
            if (userData.has("email")) {
                editor.putString("email", userData.getString("email"));
            }
            if (userData.has("balance")) {
                editor.putString("balance", userData.getString("balance"));
            }

            // If any read above throws, the catch skips apply and none of this login's values are
            // saved. Otherwise the device id and flag are written even when the user object has no
            // fields.
            editor.putString("device_id", deviceId);
            editor.putBoolean("isLoggedIn", true);
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SaveUserData", "Error saving user data: " + e.getMessage());
        }
    }

    private void showDeviceConflictDialog(String message, String deviceInfo) {
        // The message combines the server text, the device info and a fixed instruction. Because
        // the dialog is not cancelable, only the OK button closes it.
        new AlertDialog.Builder(this).setTitle("⚠️ Device Conflict").setMessage(message + "\n\nCurrent Device: " + deviceInfo + "\n\nPlease logout from the other device first or contact support.").setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
        }).setCancelable(false).show();
    }


    private void showLoader() {
        // progressLayout is an included layout, so its root view is reached through the nested
        // binding.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
    }

    private void hideLoader() {
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
    }

    private void showColoredSnackbar(String message, int colorRes) {
        // The snackbar attaches to the root view and stays for LENGTH_LONG unless OK dismisses it
        // sooner.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorRes));

        // The Material library's snackbar text view is looked up by id so it can be restyled as
        // white bold 16sp text.
        TextView textView = snackbarView.findViewById(
                com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        // 0xFFFFFF00 is opaque yellow in ARGB form, used for the OK action text.
        snackbar.setActionTextColor(0xFFFFFF00);
        snackbar.setAction("OK", v -> snackbar.dismiss());

        snackbar.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queue != null) queue.stop(); // the queue's threads end with the screen
    }
}
