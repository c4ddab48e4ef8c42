/*
 * Confirms and submits a Nagad send request that an earlier screen prepared. onCreate reads the
 * number and amounts from the launching Intent, shows them, and waits for the hold control to
 * report a completed hold. Once the entered PIN matches the in-memory current user,
 * sendDatatoDatabase posts the request. Only a reply containing "Inserted" triggers
 * deductVoucherBalance and opens StatusActivity, and the deduction's reply calls loadUserByPhone,
 * which, like onResume, replaces UserManager.currentUser with fresh server data. The isProcessing
 * flag and the dimmed progress overlay are shared across these steps to block repeat submissions
 * and show pending network work.
 */
package com.example.walletbd2.nagad;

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

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityNagadSendBinding;
import com.example.walletbd2.status.StatusActivity;
import com.example.walletbd2.utility.User;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NagadSendActivity extends AppCompatActivity {

    ActivityNagadSendBinding binding;
    SharedPreferences sharedPreferences;
    String current_bal;
    double newBalance, userGetCommission;
    /**
     * Set when a completed hold starts being handled and cleared by resetProcessing; while it is
     * true, further holds only show a wait toast, so only one submission is in flight at a time.
     */
    boolean isProcessing = false;
    /**
     * Amount before charges as received in the Intent; it is shown on screen, sent as "mainamount"
     * and forwarded to StatusActivity as "amount".
     */
    double originalAmount = 0.0;

    /**
     * Transaction type from the Intent; it is posted as "type" and appended after the Nagad label
     * in the status screen title.
     */
    String selectedType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNagadSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // FLAG_SECURE keeps this window out of screenshots and screen recordings while the PIN and
        // amounts are visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Same preferences file that loadUserByPhone reads the saved "phone" value from.
        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);

        Intent intent = getIntent();
        String number = intent.getStringExtra("number");
        // finalAmount is the sum actually charged: it is displayed in the commission field, posted
        // as "amount" and later deducted. Missing extras fall back to 0.
        double finalAmount = intent.getDoubleExtra("finalAmount", 0);
        originalAmount = intent.getDoubleExtra("originalAmount", 0.0);
        newBalance = intent.getDoubleExtra("newBalance", 0);
        selectedType = intent.getStringExtra("type");
        double aed = intent.getDoubleExtra("aed", 0.0);
        // Formatted once with the device locale, so aed 12.5 becomes "12.50" where the locale uses
        // a dot separator; this string is what gets posted as "aed".
        String aedFormatted = String.format(Locale.getDefault(), "%.2f", aed);

        // UI সেটি করা
        binding.tvNumber.setText(number);
        // Doubles concatenate in Java's default form, so a value of 1020 shows as "1020.0"
        // followed by the currency word.
        binding.tvCommission.setText(finalAmount + " টাকা");
        binding.tvAmount.setText(originalAmount + " টাকা");
        binding.tvNewBalance.setText(newBalance + " টাকা");



        // অপারেটর থেকে আইকন সেট করার সহজ মেথড
        if (number.length() >= 3) {
            String operatorCode = number.substring(0, 3);
            int iconRes = getOperatorIcon(operatorCode);
            binding.operatorImage.setImageResource(iconRes);
        }

        // ✅ Long Press Action
        binding.holdCircle.setOnHoldCompleteListener(() -> {
            if (isProcessing) {
                Toast.makeText(this, "অনুগ্রহ করে অপেক্ষা করুন...", Toast.LENGTH_SHORT).show();
                return;
            }

            // The flag is set and the control disabled before validation, so a second hold cannot
            // start another submission; every early return below must call resetProcessing to
            // unlock it again.
            isProcessing = true;
            binding.holdCircle.setEnabled(false);
            binding.holdCircle.setAlpha(0.5f);

            String userPin = binding.pinEdittext.getText().toString();

            if (userPin.isEmpty()) {
                binding.pinEdittext.setError("Pin is Required");
                resetProcessing();
                return;
            }

            // Checked against the PIN cached in UserManager.currentUser, so it reflects the last
            // successful loadUserByPhone; no server check happens at this step.
            if (!userPin.equals(UserManager.currentUser.getPin())) {
                binding.pinEdittext.setError("Pin does not match");
                resetProcessing();
                return;
            }

            // finalAmount goes out in its String form (e.g. "1020.0") and is parsed back to a
            // double for the deduction after the insert succeeds.
            sendDatatoDatabase(String.valueOf(finalAmount), number, aedFormatted);
        });
    }

    // অপারেটর কোডের উপর ভিত্তি করে আইকন রিটার্ন করার মেথড
    private int getOperatorIcon(String operatorCode) {
        // Matches the first three digits of the number; for example "013…" and "017…" share one
        // icon, and any unlisted prefix falls back to the generic user icon.
        switch (operatorCode) {
            case "017":
            case "013": return R.drawable.grammen;
            case "018":
            case "014": return R.drawable.robi;
            case "019": return R.drawable.bangalink;
            case "015": return R.drawable.telitalk;
            case "016": return R.drawable.airtel;
            default:
                // যদি কোনো মিল না পাওয়া যায় তবে একটি ডিফল্ট ইউজার আইকন বা কোনো প্লেসহোল্ডার
                return R.drawable.user;
        }
    }

    /**
     * Reverses the lock set in the hold listener; it is called after validation failures and on
     * both outcomes of the insert request.
     */
    private void resetProcessing() {
        isProcessing = false;
        binding.holdCircle.setEnabled(true);
        binding.holdCircle.setAlpha(1.0f);
    }

    /**
     * Posts the transaction with status fixed to "Pending". The deduction and navigation only run
     * from the success branch, so after a failed insert no deduction request is sent and the user
     * stays on this screen to try again.
     */
    private void sendDatatoDatabase(String amount, String number, String aedFormatted) {
        // Show progress and set content alpha
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url = getString(R.string.BASE_URL) + "nagadinsert.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    // Hide progress and reset alpha
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    resetProcessing();
                    // Success is detected by substring, so any reply text containing "Inserted"
                    // counts; anything else is shown verbatim in a red snackbar.
                    if (!response.contains("Inserted")) {
                        showColoredSnackbar("রিকুয়েস্ট ব্যর্থ: " + response, R.color.red);
                        return;
                    }

                    showColoredSnackbar("Nagad ট্রানজেকশন রিকুয়েস্ট সফল হয়েছে!", R.color.success_green);

                    // Deduct voucher balance
                    deductVoucherBalance(UserManager.currentUser.getUserId(), Double.parseDouble(amount));

                    // Current time format
                    String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(new Date());

                    // Open StatusActivity with all data
                    Intent intent = new Intent(NagadSendActivity.this, StatusActivity.class);
                    intent.putExtra("desc", "রিকুয়েষ্ট পাঠানো হয়েছে");
                    intent.putExtra("name", "নগদ " + selectedType);
                    intent.putExtra("cost", amount);
                    intent.putExtra("mobileNumber", number);
                    intent.putExtra("amount", String.valueOf(originalAmount));
                    intent.putExtra("time", currentTime);

                    startActivity(intent);
                    // finish removes this screen from the back stack, so pressing Back on the
                    // status screen does not return here to submit again.
                    finish();
                },
                error -> {
                    // Hide progress on error
                    resetProcessing();
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    showColoredSnackbar("রিকুয়েস্ট ব্যর্থ" + error.getMessage(), R.color.red);
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("name", UserManager.currentUser.getName());
                params.put("phone", UserManager.currentUser.getPhone());
                params.put("amount", amount);
                params.put("mainamount", String.valueOf(originalAmount));
                params.put("rechargenumber", number);
                params.put("type", selectedType);
                params.put("status", "Pending");
                // cur_bal is the newBalance extra exactly as received, not a value recalculated
                // here.
                params.put("cur_bal", String.valueOf(newBalance));
                params.put("user_id", UserManager.currentUser.getUserId());

                // ✅ AED কে ডাটাবেজে পাঠানো হচ্ছে
                params.put("aed", aedFormatted);

                return params;
            }
        };

        // Uses a 10-second timeout with zero retries, so Volley never resends this POST after a
        // timeout, which could otherwise create a second insert.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
        Volley.newRequestQueue(this).add(request);
    }
    //=========================== Start  Deduct user balance===================================================
    private void deductVoucherBalance(String user_id, double cost) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url = getString(R.string.BASE_URL) + "deduct_balance_for_bkash_nagad.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    loadUserByPhone();
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", user_id);
                // cost is sent through String.valueOf, so 1020.0 becomes "1020.0".
                params.put("cost", String.valueOf(cost));
                return params;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }
    //=========================== End Deduct user balance===================================================



    private void loadUserByPhone() {

        // Show progress and set content alpha
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        // Fetches the user by the phone saved in "myApp" preferences (an empty string if none is
        // saved). On a valid reply it replaces UserManager.currentUser, which the PIN check reads.
        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";

        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            // Hide progress and reset alpha
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1f);

            try {
                JSONObject obj = new JSONObject(response);
                // An "error" key leaves currentUser unchanged. So does any missing or mistyped
                // field, which throws JSONException before the assignment and shows the JSON error
                // toast.
                if (obj.has("error")) {
                        return;
                    }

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
                    // Assigned only after every field has parsed, so currentUser is never
                    // half-updated.
                    UserManager.currentUser = user;


            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();
            }

        }, error -> {
            // Hide progress and reset alpha
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            // A network failure only clears the overlay; currentUser keeps its previous value.
            binding.mainContent.setAlpha(1f);

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();
                data.put("phone", sharedPreferences.getString("phone",""));
                return data;
            }
        };

        Volley.newRequestQueue(this).add(request);
    }

    private void showColoredSnackbar(String message, int colorResId) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);

        View snackbarView = snackbar.getView();
        // The background comes from a color resource id, such as R.color.red for failures and
        // R.color.success_green for success.
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorResId));

        // Material's own snackbar_text id is used to reach the message view for the white, bold,
        // 16sp styling.
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        snackbar.setActionTextColor(Color.YELLOW);
        // The OK action only dismisses; otherwise the snackbar stays for LENGTH_LONG.
        snackbar.setAction("OK", v -> snackbar.dismiss());

        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the user is refreshed on first display and
        // whenever the screen returns to the foreground.
        loadUserByPhone();
    }
}
