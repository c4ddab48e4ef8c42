/*
 * Confirms an India offer purchase: onCreate reads the offer from intent extras, shows the target
 * number, cost and projected balance, and waits for a completed hold gesture on holdCircle. After
 * the entered PIN matches the cached user, makeRechargeRequest calls ApiHelper.makeRecharge, and a
 * success status starts two independent backend requests: deductVoucherBalance and
 * sendDataToDatabaseJson. The second of these opens StatusActivity when the server reports
 * success. UserManager.currentUser is shared static state, read for balance, PIN and id, and
 * replaced by loadUserByPhone on every resume and after a deduction. isProcessing and the disabled
 * holdCircle block a second submission while a recharge is in flight.
 */
package com.example.walletbd2.global.india.offer;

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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityVerifyIndiaOfferBinding;
import com.example.walletbd2.indian.ApiHelper;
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

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyIndiaOfferActivity extends AppCompatActivity {
    /**
     * Set before any network work starts and cleared only by resetProcessing, so a hold that
     * completes during a request is rejected with a toast.
     */
    boolean isProcessing = false;
    double priceFinal = 0.00;
    ActivityVerifyIndiaOfferBinding binding;
    /**
     * Generated once per activity instance, so every attempt made from this screen reuses the same
     * reference.
     */
    String refNo;
    ApiHelper apiHelper;
    String name, time, price,priceBD, sim, operator;
    double newBalance, user_commission;
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyIndiaOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The "phone" entry stored here identifies the account in loadUserByPhone and fills the
        // "phone" field of the inserted record.
        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back button through the same dispatcher as system back, so
                // any registered back callbacks still run.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // FLAG_SECURE blocks screenshots and screen recording and hides the window content in the
        // recent-apps preview while the PIN is on screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        refNo = ApiHelper.generateRefNo();

        apiHelper = new ApiHelper(VerifyIndiaOfferActivity.this, getString(R.string.rd_api_key), getString(R.string.rd_mobile_no));

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        time = intent.getStringExtra("time");
        price = intent.getStringExtra("price");
        priceBD = intent.getStringExtra("pricebd");
        sim = intent.getStringExtra("sim");
        String phone = intent.getStringExtra("phone");
        operator = intent.getStringExtra("operator");

        // Requires "pricebd" to be a numeric string; a null or non-numeric value makes parseDouble
        // throw here. This uses the user cached before onResume refreshes it. Example: a balance
        // of 500.0 and a pricebd of "120" give 380.0, shown as "380.0" plus the suffix.
        newBalance = UserManager.currentUser.getBalance() - Double.parseDouble(priceBD);

        binding.tvNumber.setText(phone);
        binding.tvAmount.setText(priceBD + " \u099f\u09be\u0995\u09be");
        binding.tvNewBalance.setText(newBalance + " \u099f\u09be\u0995\u09be");
        binding.tvName.setText(name);
        priceFinal = Double.parseDouble(priceBD);



        // The flag is set and the control disabled before the PIN is validated. Every rejection
        // path calls resetProcessing, so the user can try again after a wrong or empty PIN.
        binding.holdCircle.setOnHoldCompleteListener(() -> {
            if (isProcessing) {
                Toast.makeText(this, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8...", Toast.LENGTH_SHORT).show();
                return;
            }
            isProcessing = true;
            binding.holdCircle.setEnabled(false);
            binding.holdCircle.setAlpha(0.5f);

            String pin = binding.pinEdittext.getText().toString();
            if (pin.isEmpty()) {
                binding.pinEdittext.setError("Pin is Required");
                resetProcessing();
                return;
            }
            // The comparison uses the PIN cached on UserManager.currentUser, which loadUserByPhone
            // keeps current.
            if (pin.equals(UserManager.currentUser.getPin())) {
                makeRechargeRequest(phone, price);
            } else {
                binding.pinEdittext.setError("Pin does not match");
                resetProcessing();
            }
        });
    }

    private void resetProcessing() {
        isProcessing = false;
        binding.holdCircle.setEnabled(true);
        binding.holdCircle.setAlpha(1f);
    }

    /**
     * The recharge API receives the "price" extra as the amount, while the local deduction and the
     * displayed cost use "pricebd".
     */
    private void makeRechargeRequest(String phone, String amount) {
        apiHelper.makeRecharge(refNo, sim, phone, "", amount, "0", new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // This local shadows the field and holds the reference returned by the API.
                    // That value is stored as trxid in the inserted record.
                    String refNo = response.optString("REFNO");
                    String statusCode = response.optString("STATUSCODE", "");
                    String statusMsg = response.optString("STATUSMSG", "");

                    // Both conditions must hold, and missing keys default to "", so an incomplete
                    // response goes to the failure branch. The deduction and the insert run on
                    // separate queues, so neither is guaranteed to finish first.
                    if (statusCode.equals("0") && statusMsg.equalsIgnoreCase("Success")) {
                        deductVoucherBalance(UserManager.currentUser.getUserId(), Double.parseDouble(priceBD));
                        sendDataToDatabaseJson(phone, refNo, "Pending", statusMsg);
                        showColoredSnackbar("Successfully Requested", R.color.primary);
                    } else {
                        resetProcessing();
                        showColoredSnackbar("\u274c \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09ac\u09cd\u09af\u09b0\u09cd\u09a5: " + statusMsg, R.color.red);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(VerifyIndiaOfferActivity.this, "Parsing error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Clears the guard so the user can retry after a transport or API failure reported
                // by ApiHelper.
                resetProcessing();

                Toast.makeText(VerifyIndiaOfferActivity.this, errorMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The record's status is always the literal "Pending". cur_bal is the balance projected in
     * onCreate, not a value refreshed after the deduction.
     */
    private void sendDataToDatabaseJson(String rechargeNumber, String trnid, String status, String statusMsg) {
        String url = getString(R.string.BASE_URL) + "indiadriveofferinsert.php";

        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("name", UserManager.currentUser.getName());
            jsonBody.put("phone", sharedPreferences.getString("phone", ""));
            jsonBody.put("offername", name);
            jsonBody.put("price", price);
            jsonBody.put("pricebd", priceBD);
            jsonBody.put("trxid", trnid);
            jsonBody.put("rechargenumber", rechargeNumber);
            jsonBody.put("time", time);
            jsonBody.put("status", "Pending");
            jsonBody.put("cur_bal", newBalance);
            jsonBody.put("message", statusMsg);
            jsonBody.put("operator", operator);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "JSON Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        // The server must return a boolean "success" and, when it is true, a "transaction_id". A
        // missing key throws JSONException and ends in the parse-error toast. A false value only
        // hides the overlay.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonBody,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    try {
                        boolean success = response.getBoolean("success");
                        if (success) {
                            response.getString("transaction_id");

                            showColoredSnackbar("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7!", R.color.success_green);
                            // The timestamp is the device's local time when the response arrives,
                            // formatted in the default locale.
                            String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                            Intent statusIntent = new Intent(this, StatusActivity.class);
                            statusIntent.putExtra("desc", "\u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b7\u09cd\u099f \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09df\u09c7\u099b\u09c7");
                            statusIntent.putExtra("name", name);
                            statusIntent.putExtra("cost", priceBD);
                            statusIntent.putExtra("mobileNumber", rechargeNumber);
                            statusIntent.putExtra("amount", price);
                            statusIntent.putExtra("time", currentDateTime);
                            startActivity(statusIntent);
                            // Calling finish removes this screen from the back stack, so back from
                            // the status screen does not return to a spent confirmation.
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Response parsing error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    resetProcessing();
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    // The detail is chosen in order: HTTP status plus body, then the cause's
                    // message, then the error's own message, else "Unknown error". Example: a 500
                    // reply with body "fail" gives "HTTP Status: 500\nResponse: fail".
                    String errorDetails = "Unknown error";
                    if (error.networkResponse != null) {
                        int statusCode = error.networkResponse.statusCode;
                        String responseData = "";
                        try {
                            // Java guarantees UTF-8 support, so the catch below is only there to
                            // satisfy the checked exception.
                            responseData = new String(error.networkResponse.data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        errorDetails = "HTTP Status: " + statusCode + "\nResponse: " + responseData;
                    } else if (error.getCause() != null) {
                        errorDetails = error.getCause().getMessage();
                    } else if (error.getMessage() != null) {
                        errorDetails = error.getMessage();
                    }

                    Toast.makeText(this, "Volley Error: " + errorDetails, Toast.LENGTH_LONG).show();
                }
        );

        // no timeout, no retries
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                0,
                0f
        ));
        // Each call builds its own request queue, with its own dispatcher threads.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(jsonObjectRequest);
    }
    /**
     * Replaces the shared user only when the reply parses and has no "error" key. An error reply,
     * a missing field or a network failure leaves the previous user in place.
     */
    private void loadUserByPhone() {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String URL = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (!obj.has("error")) {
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
                            // Later PIN checks and balance reads on any screen that uses
                            // UserManager see this object. newBalance already shown here is not
                            // recomputed.
                            UserManager.currentUser = user;
                        }
                    } catch (JSONException e) {
                        Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                },
                error -> {

                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                }) {
            protected Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();
                data.put("phone", sharedPreferences.getString("phone", ""));
                return data;
            }
        };

        Volley.newRequestQueue(this).add(stringRequest);
    }
    /**
     * The reply body is never inspected; any successful HTTP response triggers a user reload. cost
     * is sent as Java's decimal text, e.g. 120.0 becomes "120.0".
     */
    private void deductVoucherBalance(String user_id, double cost) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url = getString(R.string.BASE_URL) + "deduct_voucher_balance_for_drive_offer.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    // loadUserByPhone shows the overlay again, but the next two lines hide it at
                    // once. As a result the overlay is not visible while the reload is in flight.
                    loadUserByPhone();
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                },
                error -> {

                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);

                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }) {
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", user_id);
                map.put("cost", String.valueOf(cost));
                return map;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }
    /**
     * color is a color resource id resolved through ContextCompat, not an ARGB value.
     */
    private void showColoredSnackbar(String message, int color) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, color)); // background color
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE); // text color
        textView.setTextSize(16); // text size in sp
        textView.setTypeface(Typeface.DEFAULT_BOLD); // make text bold
        snackbar.setActionTextColor(Color.YELLOW); // action button color
        snackbar.setAction("OK", v -> snackbar.dismiss()); // dismiss button
        snackbar.show();
    }
    /**
     * onResume also runs right after onCreate and on every return to this screen, so the cached
     * PIN and balance are reloaded each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUserByPhone();
    }
}
