/*
 * Confirms a mobile data package purchase. It shows the number, amount, commission and the balance
 * left after paying finalCost, then waits for a completed hold gesture with a matching PIN. The
 * calls then run in order: a recharge request to a remote API first. Only when that reply's
 * message reports success are a record insert and a balance deduction queued together. Once the
 * deduction reply arrives, the user is reloaded so UserManager.currentUser carries the new
 * balance. The requests share one progress overlay and dimmed content, which each shows before
 * sending and hides in its callbacks. onResume also reloads the user.
 */
package com.example.walletbd2.mb_package;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityMbpackageVerifySendBinding;
import com.example.walletbd2.utility.User;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MBPackageVerifySendActivity extends AppCompatActivity {

    ActivityMbpackageVerifySendBinding binding;
    /**
     * Holds the saved "phone" entry, which identifies the user both in the record insert and in
     * loadUserByPhone.
     */
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMbpackageVerifySendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Window window = getWindow();
        // FLAG_SECURE keeps this window out of screenshots and shows it blank in the recent apps
        // list while the PIN is typed here.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // get data from previous screen
        Intent intent = getIntent();
        // phone must be present, since its length is read below. The double extras default to 0
        // when absent, so a missing finalCost leaves the previewed balance equal to the current
        // one.
        String phone = intent.getStringExtra("phone");
        String amount = intent.getStringExtra("amount");
        double finalCost = intent.getDoubleExtra("finalCost", 0);
        double commission = intent.getDoubleExtra("commission", 0);
        String name = intent.getStringExtra("name");
        String time = intent.getStringExtra("time");

        // This is only a preview taken from the cached user, e.g. 500 − 49.5 = 450.5. The real
        // deduction happens later on the server, in deductVoucherBalance.
        double newBalance = UserManager.currentUser.getBalance()-finalCost;

        binding.tvNumber.setText(phone);
        binding.tvCommission.setText(commission+" টাকা");
        binding.tvAmount.setText(amount+" টাকা");
        binding.tvNewBalance.setText(newBalance+" টাকা");

        // This guard keeps substring from throwing on numbers shorter than three characters. Those
        // numbers keep the layout's default icon.
        if (phone.length() >= 3) {
            String prefix = phone.substring(0, 3);
            int iconRes = getOperatorIcon(prefix);
            binding.operatorImage.setImageResource(iconRes);
        }

        // Runs when the hold completes. The PIN is compared with the cached user's PIN before any
        // network call, and on a mismatch only an error is set on the field.
        binding.holdCircle.setOnHoldCompleteListener(() -> {
            String pin = binding.pinEdittext.getText().toString();

            if (pin.isEmpty()) {
                binding.pinEdittext.setError("Pin is Required");
            }
            else if (!pin.equals(UserManager.currentUser.getPin())) {
                binding.pinEdittext.setError("Pin does not match");
            }
            else {
                makeRechargeRequest(name, time, amount, finalCost, phone);
            }
        });
    }

    /**
     * Maps the first three digits of the number to an operator icon. Any unlisted prefix gets the
     * generic user icon. The grouping of prefixes matches getOperatorCode.
     */
    private int getOperatorIcon(String prefix) {
        switch (prefix) {
            case "017":
            case "013":
                return R.drawable.grammen;
            case "018":
            case "014":
                return R.drawable.robi;
            case "019":
                return R.drawable.bangalink;
            case "016":
                return R.drawable.airtel;
            case "015":
                return R.drawable.telitalk;
            default:
                return R.drawable.user;
        }
    }

    /**
     * Precondition: phone has at least three characters, or substring throws. Unlisted prefixes
     * are coded "SK". For example, a number starting "013" gives "GP", and one starting "012"
     * gives "SK".
     */
    private String getOperatorCode(String phone) {
        String prefix = phone.substring(0, 3);

        switch (prefix) {
            case "017":
            case "013":
                return "GP";
            case "018":
            case "014":
                return "RB";
            case "016":
                return "AT";
            case "019":
                return "BL";
            case "015":
                return "TT";
            default:
                return "SK";
        }
    }

    /**
     * Posts the recharge to the external API. price is sent as the text received from the previous
     * screen, while cost is only forwarded to the insert and deduction calls.
     */
    private void makeRechargeRequest(String name, String time, String price, double cost, String rechargeNumber) {

        // Show progress
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        // The id is "TXN" followed by the milliseconds since the epoch, so it changes with every
        // millisecond.
        String tran_id = "TXN" + System.currentTimeMillis();
        String operator = getOperatorCode(rechargeNumber);

        // Prepare JSON body
        JSONObject jsonBody = new JSONObject();
        // put throws only for a null key or a non-finite number, and every value here is a string.
        // The request is sent whether or not the catch runs.
        try {
            jsonBody.put("number", rechargeNumber);
            jsonBody.put("type", "1");
            jsonBody.put("operator", operator);
            jsonBody.put("tran_id", tran_id);
            jsonBody.put("amount", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://secure.sohojpaybd.com/recharge/request/create";

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonBody,
                response -> {

                    // Hide progress
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    // Success is decided by a substring match on the message text. A reply with no
                    // message becomes "" and takes the failure branch.
                    String message = response.optString("message", "");

                    // Both follow-ups are queued back to back on separate queues, so their replies
                    // can arrive in either order. The balance is cut by cost, the amount charged
                    // to the user, not by price.
                    if (message.contains("Recharge request is successful")) {

                        // If Recharge request is successful
                        sendDataToDatabaseJson(name, time, price, cost, rechargeNumber, "Verified");

                        // Deduct Voucher Balance
                        deductVoucherBalance(UserManager.currentUser.getUserId(), cost);

                        showColoredSnackbar("MB Package Offer Request is successful ✅", R.color.success_green);

                    } else {

                        showColoredSnackbar("Recharge failed: " + message, R.color.red);

                    }
                },
                error -> {
                    // Hide progress
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    // Reached on network failures or HTTP error statuses, when no parsed API
                    // message is available.
                    showColoredSnackbar("Recharge API request failed", R.color.red);
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Accept", "application/json");
                headers.put("SOHOJPAY-API-KEY", "YOUR_SOHOJPAY_API_KEY");
                return headers;
            }
        };

        // Send to Volley Queue
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    private void sendDataToDatabaseJson(String name, String time, String price, double cost, String rechargeNumber, String status) {

        // Endpoint built from the BASE_URL string resource plus the script name.
        String url = getString(R.string.BASE_URL) + "mbofferinsert.php";

        // Show loading progress
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        // Clean price properly
        String priceStr = price.replaceAll("[^০১২৩৪৫৬৭৮৯0-9.]", "");
        priceStr = convertBanglaNumberToEnglish(priceStr);

        // Text that still fails to parse, such as an empty string or "1.2.3", is recorded as 0.0
        // rather than stopping the insert.
        double priceFormat = 0.0;
        try {
            priceFormat = Double.parseDouble(priceStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("name", UserManager.currentUser.getName());
            jsonBody.put("phone", sharedPreferences.getString("phone", ""));
            jsonBody.put("offername", name);
            // price goes out as a JSON number, while cost goes as its string form, e.g. 49.5
            // becomes "49.5".
            jsonBody.put("price", priceFormat);
            jsonBody.put("cost", String.valueOf(cost));
            jsonBody.put("rechargenumber", rechargeNumber);
            jsonBody.put("time", time);
            jsonBody.put("status", status);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "JSON Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonBody,
                response -> {
                    // Hide loading progress
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    // Only a true success shows the snackbar, and a false one passes silently. A
                    // missing or non-boolean success key falls into the catch and shows the
                    // parsing toast.
                    try {
                        boolean success = response.getBoolean("success");

                        if (success) {

                            response.getString("transaction_id");
                            showColoredSnackbar("আপনার রিকুয়েস্ট সফল হয়েছে!", R.color.success_green);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Response parsing error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // Hide loading progress
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    String errorMessage = "Unknown error";

                    // Builds the most specific message it can: the HTTP status and body when the
                    // server replied, otherwise the cause's message, otherwise the error's own
                    // message.
                    if (error.networkResponse != null) {
                        int statusCode = error.networkResponse.statusCode;

                        String responseBody = "";
                        try {
                            responseBody = new String(error.networkResponse.data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        errorMessage = "HTTP Status: " + statusCode + "\nResponse: " + responseBody;
                    } else if (error.getCause() != null) {
                        errorMessage = error.getCause().getMessage();
                    } else if (error.getMessage() != null) {
                        errorMessage = error.getMessage();
                    }

                    Toast.makeText(this, "Volley Error: " + errorMessage, Toast.LENGTH_LONG).show();
                }
        );

        // 10 second timeout, no retries
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                1.0f
        ));

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Posts user_id and cost as form fields. On any reply it first reloads the user, so the cached
     * balance is refreshed even when the server reports that the deduction failed.
     */
    private void deductVoucherBalance(String user_id, double cost) {
        // Show progress
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url = getString(R.string.BASE_URL) + "deduct_voucher_balance_for_drive_offer.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    loadUserByPhone(); // load user data

                    // Hide progress
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // A false success shows a red snackbar. A reply that is not JSON is only
                        // logged.
                        boolean success = jsonResponse.getBoolean("success");
                        if (!success) {
                            showColoredSnackbar("ব্যালেন্স কাটতে ব্যর্থ", R.color.red);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    // Hide progress
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    binding.mainContent.setAlpha(1f);
                    error.printStackTrace();
                    showColoredSnackbar(error.getMessage(), R.color.red);
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", user_id);
                // Sent as the decimal string of the double, e.g. 49.5 becomes "49.5".
                params.put("cost", String.valueOf(cost));
                return params;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    /**
     * Fetches the user by the saved phone and replaces UserManager.currentUser with a new User
     * built from the reply. Every listed key must be present with a usable type, otherwise a
     * getter throws and only the JSON error toast shows.
     */
    private void loadUserByPhone() {

        // Show progress
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";

        // POST string request
        StringRequest request = new StringRequest(Request.Method.POST, url,

                response -> {
                    // Hide progress

                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    // response contains JSON string as returned by PHP
                    try {
                        JSONObject object = new JSONObject(response);

                        // A reply carrying an "error" key counts as no user found, and the cached
                        // user is left unchanged.
                        if (object.has("error")) {
                            showColoredSnackbar("ইউজার পাওয়া যায় নি", R.color.red); // No user found
                        } else {
                            int id = object.getInt("id");
                            String name = object.getString("name");
                            String phone = object.getString("phone");
                            String email = object.getString("email");
                            String password = object.getString("password");
                            String pin = object.getString("pin");
                            String user_id = object.getString("user_id");
                            double balance = object.getDouble("balance");
                            double bkash_nagad_balance = object.getDouble("bkash_nagad_balance");
                            double commission = object.getDouble("commission");
                            String active = object.getString("active");
                            double commissiondrive = object.getDouble("commissiondrive");
                            String image = object.getString("image");
                            String gender = object.getString("gender");
                            String address = object.getString("address");
                            String type = object.getString("type_user");


                            // Create User object
                            User user = new User(id, name, phone, email, password, pin, user_id, balance, bkash_nagad_balance, commission, commissiondrive, active, gender, address, image, type);
                            // Replacing the shared user means the next PIN check here, and any
                            // adapter reading UserManager.currentUser, sees the fresh balance, PIN
                            // and commission.
                            UserManager.currentUser = user; // store in singleton

                            double currentBalance = user.getBalance();

                        }

                    } catch (JSONException e) {
                        // Hide progress on error

                        binding.progressLayout.progressLayout.setVisibility(View.GONE);
                        binding.mainContent.setAlpha(1f);

                        e.printStackTrace();
                        Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();
                    }

                },

                error -> {

                    // Hide progress on error
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Posts the same phone saved in SharedPreferences that the insert uses, or "" when
                // none was saved.
                params.put("phone", sharedPreferences.getString("phone", ""));
                return params;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    // Helper method to convert Bangla numbers to English
    private String convertBanglaNumberToEnglish(String banglaNumber) {
        if (banglaNumber == null) return "";

        return banglaNumber
                .replace("০", "0")
                .replace("২", "2")
                .replace("১", "1")
                .replace("৩", "3")
                .replace("৪", "4")
                .replace("৫", "5")
                .replace("৬", "6")
                .replace("৭", "7")
                .replace("৮", "8")
                .replace("৯", "9");
    }

    /**
     * colorResId must be a colour resource id, since ContextCompat.getColor resolves it. The
     * snackbar's text is restyled through the Material snackbar_text view, and the OK action
     * dismisses it early.
     */
    private void showColoredSnackbar(String message, int colorResId) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorResId));

        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        // Action button color
        snackbar.setActionTextColor(Color.YELLOW);

        // Dismiss on OK
        snackbar.setAction("OK", v -> snackbar.dismiss());

        snackbar.show();
    }

    @Override
    protected void onResume() {
        // Runs each time the screen returns to the foreground, including right after onCreate. A
        // later PIN check therefore reads the reloaded user, though the balance preview set in
        // onCreate is not recomputed.
        super.onResume();
        loadUserByPhone();
    }
}
