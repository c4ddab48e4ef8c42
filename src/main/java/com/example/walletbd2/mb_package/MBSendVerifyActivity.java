/*
 * Shows a confirmation screen for a mobile package purchase whose details arrive as Intent extras,
 * and submits it once a hold gesture completes and the entered PIN matches the cached user.
 * Numbers starting 017, 013, 019 or 014 are recorded straight to the backend as a pending request
 * through sendDataToDatabaseJson. Other numbers first go to an external recharge API in
 * makeRechargeRequest, and are recorded only when that API reports success. A successful record
 * triggers deductVoucherBalance, which then calls loadUserByPhone to refresh
 * UserManager.currentUser, while the screen moves on to StatusActivity. The isProcessing flag
 * blocks overlapping submissions, and failure responses clear it through resetProcessing so the
 * user can try again.
 */
package com.example.walletbd2.mb_package;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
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
import com.example.walletbd2.databinding.ActivityMbsendVerifyBinding;
import com.example.walletbd2.status.StatusActivity;
import com.example.walletbd2.utility.User;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MBSendVerifyActivity extends AppCompatActivity {

    ActivityMbsendVerifyBinding binding;

    /**
     * Private "myApp" preferences; their "phone" entry identifies the account owner in the insert
     * and user-refresh requests, separately from the number being recharged.
     */
    SharedPreferences sharedPreferences;
    /**
     * newBalance is computed once in onCreate from the cached user and reused as the cur_bal
     * field; userGetCommission is copied from the Intent and forwarded unchanged.
     */
    double newBalance,userGetCommission;
    /**
     * Set when a hold completes and cleared only by resetProcessing, so a successful submission
     * leaves it set until the activity finishes.
     */
    boolean isProcessing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMbsendVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE stops screenshots and screen recording of this screen, which shows the PIN
        // field and balance.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        sharedPreferences = getSharedPreferences("myApp",MODE_PRIVATE);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        // Every extra here is supplied by the launching screen; "phone" must be present because
        // phone.length() below dereferences it.
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        String amount = intent.getStringExtra("amount");
        double finalCost = intent.getDoubleExtra("finalCost", 0);
        double commission = intent.getDoubleExtra("commission", 0);
        String packageId = intent.getStringExtra("id");
        String packageName = intent.getStringExtra("name");
        String packageTime = intent.getStringExtra("time");
        userGetCommission = intent.getDoubleExtra("user_commission", 0);
        // Example: a cached balance of 500 and a finalCost of 98.5 give a newBalance of 401.5,
        // which is displayed and later sent as cur_bal.
        newBalance = UserManager.currentUser.getBalance() - finalCost;
        binding.tvNumber.setText(phone);
        binding.tvCommission.setText(commission + " টাকা");
        binding.tvAmount.setText(amount + " টাকা");
        binding.tvNewBalance.setText(newBalance + " টাকা");
        binding.tvName.setText(packageName);

        // Numbers shorter than three characters keep the layout's default image; unknown prefixes
        // get the generic user icon from getOperatorIcon.
        if (phone.length() >= 3) {
            String code = phone.substring(0, 3);
            int logoRes = getOperatorIcon(code);
            binding.operatorImage.setImageResource(logoRes);
        }
        // All submission starts here: the PIN check and the routing decision run only when the
        // hold gesture completes.
        binding.holdCircle.setOnHoldCompleteListener(() -> {
            if (isProcessing) {
                Toast.makeText(this, "অনুগ্রহ করে অপেক্ষা করুন...", Toast.LENGTH_SHORT).show();
                return;
            }
            // The flag is set and the control disabled before any validation, so each early return
            // below must call resetProcessing or the button stays locked.
            isProcessing = true;
            binding.holdCircle.setEnabled(false);
            binding.holdCircle.setAlpha(0.5f);


            String pin = binding.pinEdittext.getText().toString();
            if (pin.isEmpty()){
                binding.pinEdittext.setError("Pin is Required");
                resetProcessing();
                return;
            }
            // The PIN is checked locally against the cached user, which loadUserByPhone refreshes
            // in onResume.
            if (!pin.equals(UserManager.currentUser.getPin())){
                binding.pinEdittext.setError("Pin does not match");
                resetProcessing();
                return;
            }
            String code = phone.substring(0, 3);

            // 017 and 013 are grouped, as are 019 and 014; either group skips the external
            // recharge API.
            boolean isGrameenphone = code.equals("017") || code.equals("013");
            boolean isBanglalink = code.equals("019") || code.equals("014");

            if (isGrameenphone || isBanglalink) {
                // Locally generated id of the form "TXN_WALLET_" + a random int in [0, 1000000000)
                // + "_" + epoch millis, e.g. "TXN_WALLET_48213_1234567890123".
                String random_id = "TXN_WALLET_" + new Random().nextInt(1000000000) + "_" + System.currentTimeMillis();
                sendDataToDatabaseJson(packageName, packageTime, amount, finalCost, phone,"Pending",random_id,"Direct Regular Package Request");
            } else {
                makeRechargeRequest(packageName, packageTime, amount, finalCost, phone, packageId);
            }

        });

    }
    /**
     * Undoes the lock taken in the hold listener: clears the flag and restores the hold control to
     * enabled and fully opaque.
     */
    private void resetProcessing(){
        isProcessing = false;
        binding.holdCircle.setEnabled(true);
        binding.holdCircle.setAlpha(1f);
    }

    /**
     * Maps a three-digit prefix to a drawable; 017 and 013 share one icon, 018 and 014 share
     * another, and any other prefix falls to R.drawable.user.
     */
    private int getOperatorIcon(String prefix) {
        switch (prefix) {
            case "017":
            case "013": return R.drawable.grammen;
            case "018":
            case "014": return R.drawable.robi;
            case "019": return R.drawable.bangalink;
            case "016": return R.drawable.airtel;
            case "015": return R.drawable.telitalk;
            default: return R.drawable.user;
        }
    }

    /**
     * Works in two steps, prefix to an index and index to a code, so several prefixes can share
     * one code. Example: "01812345678" gives "018", index 2, code "RB"; "01012345678" leaves n at
     * -1 and returns "SK". Throws if the number has fewer than three characters.
     */
    private String getOperatorCode(String number) {
        String prefix = number.substring(0, 3);
        int n = -1;
        switch (prefix) {
            case "017":
                n = 0;
                break;
            case "013":
                n = 1;
                break;
            case "018":
                n = 2;
                break;
            case "014":
                n = 3;
                break;
            case "019":
                n = 4;
                break;
            case "015":
                n = 5;
                break;
            case "016":
                n = 6;
                break;
        }
        switch (n) {
            case 0:
            case 1:
                return "GP";
            case 2:
            case 3:
                return "RB";
            case 4:
                return "BL";
            case 5:
                return "TT";
            case 6:
                return "AT";
            default:
                return "SK";
        }
    }

    /**
     * Shows the progress overlay and posts a JSON recharge request; only a response with result
     * true leads on to sendDataToDatabaseJson, so nothing is recorded or charged when the API
     * refuses.
     */
    private void makeRechargeRequest(String finalOfferName, String finalValidity, String finalAmount, double finalCost, String finalRechargeNumber, String id) {

        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        // The same id goes to the recharge API as trxid and into the backend record as tran_id,
        // which ties the two records together.
        String random_id = "TXN_WALLET_" + new Random().nextInt(1000000000) + "_" + System.currentTimeMillis();
        String operatorCode = getOperatorCode(finalRechargeNumber);

        JSONObject params = new JSONObject();
        try {
            params.put("number", finalRechargeNumber);
            params.put("type", "prepaid");
            params.put("operator", operatorCode);
            params.put("trxid", random_id);
            params.put("amount", finalAmount);
            params.put("package_id", id);
            params.put("successtopup_key", "YOUR_SUCCESSTOPUP_KEY");
            params.put("successtopup_secret", "YOUR_SUCCESSTOPUP_SECRET");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://api.successtopup.com/api/recharge";

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                params,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    // A missing "result" counts as failure, and a missing "message" shows as
                    // "Unknown".
                    boolean result = response.optBoolean("result", false);
                    String msg = response.optString("message", "Unknown");
                    if (!result) {
                        resetProcessing();
                        showColoredSnackbar("Recharge failed: " + msg, R.color.red);
                        return;
                    }

                     // isProcessing is left set on this path; sendDataToDatabaseJson shows the
                     // overlay again and takes over the success and failure handling, and the
                     // API's message is stored as the record's message.
                     sendDataToDatabaseJson(finalOfferName, finalValidity, finalAmount, finalCost, finalRechargeNumber, "Pending",random_id,msg);

                        showColoredSnackbar("Regular Package Offer request sent. Pending verification...", R.color.warning_orange);
                },
                error -> {
                    // A network or HTTP failure unlocks the hold control so the user can retry.
                    resetProcessing();
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    showColoredSnackbar("Recharge API request failed", R.color.red);
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Overrides the headers Volley sends, adding JSON content negotiation and the API
                // key header.
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Accept", "application/json");
                headers.put("SOHOJPAY-API-KEY", "YOUR_SOHOJPAY_API_KEY");
                return headers;
            }
        };

        // Zero retries means Volley never resends this request on its own, so one hold produces at
        // most one recharge attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        // A new RequestQueue is created for each call rather than shared across the activity.
        Volley.newRequestQueue(this).add(request);
    }



    /**
     * Records the purchase on the backend as a JSON POST. On success it starts the balance
     * deduction, shows StatusActivity and finishes; on failure it unlocks the hold control.
     */
    private void sendDataToDatabaseJson(String offer_name, String validity, String amount,
                                        double finalCost, String rechargeNumber,String status,String tran_id,String messageStatus){

        String url = getString(R.string.BASE_URL) + "mbofferinsert.php";
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        // Keeps only Bangla digits, ASCII digits and dots, then converts the Bangla digits.
        // Example: "৫০ টাকা" becomes "৫০", then "50", then 50.0. If parsing fails, price is sent
        // as 0.0.
        String cleanedAmount = amount.replaceAll("[^০১২৩৪৫৬৭৮৯0-9.]", "");
        String convertedAmount = convertBanglaNumberToEnglish(cleanedAmount);
        double amountValue = 0.0;
        try {
            amountValue = Double.parseDouble(convertedAmount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        JSONObject postData = new JSONObject();
        try {
            postData.put("name",UserManager.currentUser.getName());
            // The owner's phone comes from preferences, not from the recharge number, which goes
            // separately as rechargenumber.
            postData.put("phone", sharedPreferences.getString("phone",""));
            postData.put("offername", offer_name);
            postData.put("price", amountValue);
            // cost is sent as a string while price and cur_bal are sent as JSON numbers.
            postData.put("cost", String.valueOf(finalCost));
            postData.put("rechargenumber", rechargeNumber);
            postData.put("time", validity);
            postData.put("status", status);
            postData.put("cur_bal", newBalance);
            postData.put("user_id",UserManager.currentUser.getUserId());
            postData.put("tran_id",tran_id);
            postData.put("message",messageStatus);
            postData.put("user_commission",userGetCommission);
            postData.put("type_user",UserManager.currentUser.getTypeUser());

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "JSON Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST, url, postData,
                response -> {

                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    try {
                        // getBoolean throws if "success" is missing, which sends the response into
                        // the parsing-error branch below.
                        boolean success = response.getBoolean("success");

                        if (success) {
                            // getString throws if "transaction_id" is absent, so even a successful
                            // insert without it lands in the parsing-error branch and no deduction
                            // runs.
                            String transactionId = response.getString("transaction_id");
                            // Sent asynchronously and not awaited; the StatusActivity launch and
                            // finish below go ahead without its result.
                            deductVoucherBalance(UserManager.currentUser.getUserId(), finalCost);

                            showColoredSnackbar("আপনার রিকুয়েস্ট সফল হয়েছে!", R.color.success_green);
                            // The status screen shows the device's local time at the moment the
                            // response arrives, not a time taken from the server.
                            String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                    .format(new Date());
                            Intent intent = new Intent(MBSendVerifyActivity.this, StatusActivity.class);
                                intent.putExtra("desc","রিকুয়েষ্ট পাঠানো হয়েছে");
                                intent.putExtra("name", offer_name);
                                intent.putExtra("cost", String.valueOf(finalCost));
                                intent.putExtra("mobileNumber", rechargeNumber);
                                // Passes the amount exactly as received in the Intent, not the
                                // cleaned numeric value that was sent as price.
                                intent.putExtra("amount", getIntent().getStringExtra("amount"));

                                intent.putExtra("time", currentTime);
                                startActivity(intent);
                                // Finishing removes this screen from the back stack, so Back from
                                // the status screen does not return to a submitted confirmation.
                                finish();

                        } else {
                            resetProcessing();
                            showColoredSnackbar("রিকুয়েস্ট ব্যর্থ: " + response.optString("message"), R.color.red);
                        }

                    } catch (JSONException e) {
                        resetProcessing();
                        e.printStackTrace();
                        Toast.makeText(MBSendVerifyActivity.this, "Response parsing error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    resetProcessing();
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    // Prefers the HTTP status and body, then the cause's message, then the error's
                    // own message, and otherwise falls back to "Unknown error".
                    String errorMsg = "Unknown error";
                    if (error.networkResponse != null) {
                        int statusCode = error.networkResponse.statusCode;
                        String body = "";
                        try {
                            // The response body is decoded as UTF-8; if decoding fails, the body
                            // stays empty and only the status code is shown.
                            body = new String(error.networkResponse.data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        errorMsg = "HTTP Status: " + statusCode + "\nResponse: " + body;
                    } else if (error.getCause() != null) {
                        errorMsg = error.getCause().getMessage();
                    } else if (error.getMessage() != null) {
                        errorMsg = error.getMessage();
                    }

                    Toast.makeText(MBSendVerifyActivity.this, "Volley Error: " + errorMsg, Toast.LENGTH_LONG).show();
                }

        );

        // 10-second timeout with no retries, so a slow insert fails instead of being posted twice.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Form-encoded POST of user_id and cost. Any successful HTTP response triggers a user refresh,
     * whether or not the JSON reports success.
     */
    private void deductVoucherBalance(String user_id, double cost) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url = getString(R.string.BASE_URL) + "deduct_voucher_balance_for_drive_offer.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    // Reload current user data
                    loadUserByPhone();
                    // This runs after loadUserByPhone has made the overlay visible again, so the
                    // overlay is hidden while that refresh is still in flight.
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    try {
                        JSONObject res = new JSONObject(response);
                        if (res.getBoolean("success")) {

                        } else {
                            // Only an explicit false "success" is shown to the user; a body that
                            // is not JSON is just logged.
                            showColoredSnackbar("ব্যালেন্স কাটতে ব্যর্থ", R.color.red);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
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
                params.put("cost", String.valueOf(cost));
                return params;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);
    }


    /**
     * Fetches the account for the phone stored in preferences and replaces UserManager.currentUser
     * with a fresh User. It runs in onResume and after each deduction.
     */
    private void loadUserByPhone() {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    try {
                        JSONObject obj = new JSONObject(response);

                        // The backend reports an unknown phone through an "error" key instead of
                        // an HTTP error.
                        if (obj.has("error")) {
                            showColoredSnackbar("ইউজার পাওয়া যায় নি", R.color.red);
                        } else {
                            // Every field is read with a throwing getter, so one missing or
                            // mistyped key leaves currentUser unchanged and shows "JSON error".
                            User user = new User(
                                    obj.getInt("id"),
                                    obj.getString("name"),
                                    obj.getString("phone"),
                                    obj.getString("email"),
                                    obj.getString("password"),
                                    obj.getString("pin"),
                                    obj.getString("user_id"),
                                    obj.getDouble("balance"),
                                    obj.getDouble("bkash_nagad_balance"),
                                    obj.getDouble("commission"),
                                    obj.getDouble("commissiondrive"),
                                    obj.getString("active"),
                                    obj.getString("gender"),
                                    obj.getString("address"),
                                    obj.getString("image"),
                                    obj.getString("type_user")
                            );
                            // Replacing the shared user updates the PIN used by later checks, but
                            // newBalance and the displayed new balance keep their onCreate values.
                            UserManager.currentUser = user;
                            double balance = user.getBalance();


                        }
                    } catch (JSONException e) {
                        binding.progressLayout.progressLayout.setVisibility(View.GONE);
                        binding.mainContent.setAlpha(1f);
                        e.printStackTrace();
                        Toast.makeText(MBSendVerifyActivity.this, "JSON error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // Network failures only hide the overlay; the cached user stays as it was and
                    // no message is shown.
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", sharedPreferences.getString("phone", ""));
                return params;
            }
        };

        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Replaces each Bangla digit with its ASCII digit one character at a time and leaves other
     * characters unchanged; null gives "". Example: "১২.৫" becomes "12.5".
     */
    private String convertBanglaNumberToEnglish(String banglaNumber) {
        if (banglaNumber == null) return "";

        return banglaNumber
                .replace("০", "0")
                .replace("১", "1")
                .replace("২", "2")
                .replace("৩", "3")
                .replace("৪", "4")
                .replace("৫", "5")
                .replace("৬", "6")
                .replace("৭", "7")
                .replace("৮", "8")
                .replace("৯", "9");
    }

    /**
     * Long-duration snackbar on the root view with the given background color, white bold 16sp
     * text and a yellow OK action that dismisses it.
     */
    private void showColoredSnackbar(String message, int colorResId) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorResId));
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.setAction("OK", v -> snackbar.dismiss());

        snackbar.show();
    }

    /**
     * Because onResume also follows onCreate, the user is refreshed each time the screen is shown,
     * including the first time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUserByPhone();
    }
}
