/*
 * Confirms and submits a mobile recharge that an earlier screen priced and passed in through the
 * Intent. onCreate shows the number, amount, commission and projected balance, then waits for a
 * completed hold gesture, which checks the PIN and picks a path by number prefix. Some prefixes
 * are recorded straight to the backend as Pending. The rest first go to an external recharge API
 * and are recorded as Pending only when that API reports success. A saved record then triggers the
 * balance deduction, a user refresh and the status screen, with isProcessing and the disabled hold
 * control keeping one submission in flight at a time.
 */
package com.example.walletbd2.successmobilerecharge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.example.walletbd2.databinding.ActivityMobileRechargeSendBinding;
import com.example.walletbd2.status.StatusActivity;
import com.example.walletbd2.utility.User;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every network call builds its own Volley queue, and every call dims mainContent and shows the
 * progress overlay until its callback restores them.
 */
public class SuccessMobileRechargeSendActivity extends AppCompatActivity {
    ActivityMobileRechargeSendBinding binding;
    SharedPreferences sharedPreferences;
    String current_bal;

    /**
     * Projected balance after the charge, computed once in onCreate and later sent to the backend
     * as cur_bal.
     */
    double newBalance;
    /**
     * Commission the user earns on this recharge, taken from the Intent and forwarded unchanged in
     * the database insert.
     */
    double userGetCommission;
    /**
     * True from an accepted hold gesture until resetProcessing runs; it blocks a second submission
     * while requests are pending.
     */
    boolean isProcessing = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileRechargeSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });


        // Missing double extras fall back to 0.0, so an absent finalCost leaves the projected
        // balance equal to the current one.
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        String amount = intent.getStringExtra("amount");
        double finalCost = intent.getDoubleExtra("finalCost", 0.0);
        double commission = intent.getDoubleExtra("commission", 0.0);
        userGetCommission = intent.getDoubleExtra("user_commission", 0.0);

        // Uses the cached user from UserManager as it stands when the screen opens; for example, a
        // balance of 500 and finalCost 102 gives 398.0.
        newBalance = UserManager.currentUser.getBalance() - finalCost;

        binding.tvNumber.setText(String.valueOf(phone));
        binding.tvCommission.setText(commission + " টাকা");
        binding.tvAmount.setText(amount + " টাকা");
        binding.tvNewBalance.setText(newBalance + " টাকা");

        // Set operator image
        if (phone.length() >= 3) {
            String operatorPrefix = phone.substring(0, 3);
            int iconRes = getOperatorIcon(operatorPrefix);
            binding.operatorImage.setImageResource(iconRes);
        }

        // Runs when the custom hold control reports a completed hold; every exit path either
        // resets the lock or hands it to a request callback.
        binding.holdCircle.setOnHoldCompleteListener(() -> {
            // Prevent double tap
            if (isProcessing) {
                Toast.makeText(this, "অনুগ্রহ করে অপেক্ষা করুন...", Toast.LENGTH_SHORT).show();
                return;
            }

            // Lock the button - prevent new clicks
            isProcessing = true;
            binding.holdCircle.setEnabled(false);
            binding.holdCircle.setAlpha(0.5f);  // Visual feedback

            // PIN validation first
            String pin = binding.pinEdittext.getText().toString();
            // The PIN is compared as plain text against the cached user's PIN; an empty entry and
            // a mismatch show different field errors.
            if (pin.isEmpty()) {
                binding.pinEdittext.setError("Pin is Required");
                resetProcessing();  // Reset and return
                return;
            } else if (!pin.equals(UserManager.currentUser.getPin())) {
                binding.pinEdittext.setError("Pin does not match");
                resetProcessing();  // Reset and return
                return;
            }

            // Check operator type and call appropriate function
            String prefix = phone.substring(0, 3);
            // These four prefixes skip the external API and go straight to the backend as Pending;
            // every other prefix goes through makeRechargeRequest.
            boolean isGP = prefix.equals("017") || prefix.equals("013");
            boolean isBL = prefix.equals("019") || prefix.equals("014");

            if (isGP || isBL) {
                // GP & Banglalink - Save as PENDING ONLY (No API call)

                // Generate transaction ID
                String tranId = "TXN_WALLET_" + new Random().nextInt(1000000000) + "_" + System.currentTimeMillis();

                // Save to database as Pending; the balance is deducted once it is saved
                sendDatatoDatabase(phone, amount, finalCost, "Pending", tranId, "Direct Recharge Request");

            } else {
                // Other operators - Use Success Topup API
                makeRechargeRequest(phone, amount, finalCost);
            }
        });
    }
    /**
     * Restores the hold control after a failed check or request so the user can try again; success
     * paths skip it because the activity finishes.
     */
    private void resetProcessing() {
        isProcessing = false;
        binding.holdCircle.setEnabled(true);
        binding.holdCircle.setAlpha(1.0f);
    }

    //***********************==========Dynamic View======********************************
    private int getOperatorIcon(String prefix) {
        // Maps the first three digits to a drawable; unknown prefixes get the generic user icon
        // instead of failing.
        switch (prefix) {
            case "017": case "013": return R.drawable.grammen;
            case "018":return R.drawable.robi;
            case "019": case "014": return R.drawable.bangalink;
            case "016": return R.drawable.airtel;
            case "015": return R.drawable.telitalk;
            default: return R.drawable.user; // fallback
        }
    }

    //***********************==========Get operator code======********************************
    private String getOperatorCode(String phone) {
        // Expects at least three characters; for example, "01812345678" yields "018" and therefore
        // "RB". Unknown prefixes return "SK". Only prefixes outside the direct-record set reach
        // this method from the hold handler.
        String prefix = phone.substring(0, 3);

        switch (prefix) {
            case "017":
            case "013":
                return "GP";
            case "018":
                return "RB";
            case "019":
            case "014":
                return "BL";
            case "015":
                return "TT";
            case "016":
                return "AT";
            default:
                return "SK";
        }
    }

    //***********************=======Success Topup Api========********************************
    private void makeRechargeRequest(String phone, String amount, double finalCost) {
        // The overlay stays up until one of the two callbacks below hides it.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        // Generated here rather than passed in, so the same ID goes both to the provider and, on
        // success, to the database record.
        String tranId = "TXN_WALLET_" + new Random().nextInt(1000000000) + "_" + System.currentTimeMillis();
        String operatorCode = getOperatorCode(phone);

        String url = "https://api.successtopup.com/api/recharge";

        JSONObject jsonBody = new JSONObject();
        // put only throws for invalid names or non-finite numbers, so an exception here just
        // leaves the body partly filled and the request is still sent.
        try {
            jsonBody.put("number", phone);
            jsonBody.put("type", "prepaid");
            jsonBody.put("operator", operatorCode);
            jsonBody.put("amount", amount);

            jsonBody.put("trxid", tranId);
            jsonBody.put("successtopup_key", "YOUR_SUCCESSTOPUP_KEY");
            jsonBody.put("successtopup_secret", "YOUR_SUCCESSTOPUP_SECRET");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonBody,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    Log.d("RechargeResponse", response.toString());

                    // A missing or non-boolean "result" counts as failure, and the provider's
                    // "message" text is shown in the failure snackbar.
                    boolean result = response.optBoolean("result", false);
                    String message = response.optString("message", "Unknown");
                    if (!result) {
                        resetProcessing();
                        showColoredSnackbar("Recharge failed: " + message, R.color.red);
                        return;
                    }

                    // A recharge the provider took is saved as Pending
                    String paymentStatus = "Pending";

                    // Send to database as Pending; the balance is deducted once it is saved
                    sendDatatoDatabase(phone, amount, finalCost, paymentStatus, tranId, message);
                    binding.tvResponse.setText(message);
                    showColoredSnackbar("Recharge request sent. Pending verification...", R.color.warning_orange);
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    resetProcessing();
                    showColoredSnackbar("Recharge API request failed", R.color.red);
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        // No retries, so a recharge is never sent twice
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(jsonObjectRequest);
    }


    //***********************=======Volly implement========********************************
    private void sendDatatoDatabase(String phone, String amount, double finalCost, String status, String tranId, String statusMsg) {
        // Stores the recharge through the backend insert script; the Pending status and a
        // transaction ID come from whichever path called it.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "mobilerechargeinsert.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {


                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    // The deduction request is queued and then finish runs at once, so its
                    // callbacks and the later user refresh complete after this screen has closed.
                    deductVoucherBalance(UserManager.currentUser.getUserId(), finalCost);

                    // The timestamp is taken from the device clock when the insert succeeds and is
                    // only passed to the status screen for display.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String currentDateTime = sdf.format(new Date());

                    Intent intent = new Intent(this, StatusActivity.class);
                    intent.putExtra("desc", "রিকুয়েস্ট পাঠানো হয়েছে");
                    intent.putExtra("name", "রিচার্জ " + amount+" টাকা");
                    intent.putExtra("cost", String.valueOf(finalCost));
                    intent.putExtra("mobileNumber", phone);
                    intent.putExtra("amount", amount);
                    intent.putExtra("time", currentDateTime);
                    startActivity(intent);
                    // Removes this screen so back navigation from the status screen does not
                    // return to a completed recharge form.
                    finish();
                },
                error -> {
                    // Releases the lock because nothing was recorded and no balance was deducted
                    // on this path.
                    resetProcessing();
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    showColoredSnackbar("রিচার্জ রিকুয়েস্ট ব্যর্থ", R.color.red);
                }
        ){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // getParams runs when Volley builds the request body, so it reads
                // UserManager.currentUser at send time rather than when this method was called.
                Map<String, String> myMap = new HashMap<>();
                myMap.put("name",UserManager.currentUser.getName() );
                // The account phone comes from the "myApp" preferences, while rechargenumber is
                // the number being topped up.
                myMap.put("phone", sharedPreferences.getString("phone", ""));
                myMap.put("plan", "Prepaid");
                myMap.put("rechargenumber", phone);
                myMap.put("amount", amount);
                myMap.put("cost", String.valueOf(finalCost));
                myMap.put("status", status);
                // Sends the projected balance from onCreate, not a value reread from the server.
                myMap.put("cur_bal",String.valueOf(newBalance));
                myMap.put("user_id", UserManager.currentUser.getUserId());

                myMap.put("trxId", tranId);
                myMap.put("message", statusMsg);
                myMap.put("user_commission", String.valueOf(userGetCommission));
                myMap.put("type_user", UserManager.currentUser.getTypeUser());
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
        // Zero timeout, zero retries and zero backoff multiplier, so a failed insert is never sent
        // a second time.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                0, 0f
        ));
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }
    //************************======Deduct Voucher Balance==============*********************************
    private void deductVoucherBalance(String user_id, double cost) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "deduct_voucher_balance_for_drive_offer.php";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    // The refresh starts before this overlay is hidden; loadUserByPhone shows its
                    // own overlay again right away.
                    loadUserByPhone();
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    // Volley errors can carry a null message, in which case the toast text depends
                    // on how Toast handles null.
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", user_id);
                map.put("cost", String.valueOf(cost));
                return map;
            }
        };
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }
    //***********************===========Get Single User============********************************
    private void loadUserByPhone() {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php"; // PHP API endpoint

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // A reply with an "error" key is ignored silently and the previously
                        // cached user stays in place.
                        if (!obj.has("error")) {

                            // Every field is read with a strict getter, so one missing or mistyped
                            // field throws JSONException and skips the update.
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
                            // Replaces the shared user object, so later reads of the balance, PIN
                            // and getParams see the refreshed values.
                            UserManager.currentUser=user;

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // Network failures leave the cached user unchanged and show no message.
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();
                data.put("phone", sharedPreferences.getString("phone", ""));
                return data;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    //***********************==========Independent Snackbar message show=======********************************
    private void  showColoredSnackbar(String message, int backgroundColorRes) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, backgroundColorRes));

        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.setAction("OK", v -> snackbar.dismiss());

        snackbar.show();
    }
    //***********************==========Lifecycle checking load========********************************
    @Override
    protected void onResume() {
        super.onResume();
        loadUserByPhone();

    }
}
