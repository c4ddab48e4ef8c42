/*
 * Confirms and submits a bKash transaction request for a number and amounts passed in the Intent.
 * onCreate shows those values and an operator icon chosen from the number's first three digits.
 * Completing a hold on holdCircle checks the PIN against UserManager.currentUser and then calls
 * sendDatatoDatabase. When the reply contains "Inserted", that method starts deductVoucherBalance,
 * opens StatusActivity and finishes. A successful deduction reply triggers loadUserByPhone, which
 * replaces UserManager.currentUser with fresh server data. The isProcessing flag and the disabled
 * hold control block a second submission until resetProcessing runs after a failure.
 * loadUserByPhone also runs on every onResume.
 */
package com.example.walletbd2.bkash;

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
import com.example.walletbd2.databinding.ActivityBkashSendBinding;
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

public class BkashSendActivity extends AppCompatActivity {
    // VIEW BINDINGS AND VARIABLES
    ActivityBkashSendBinding binding;
    /**
     * selectedType comes from the "type" extra; it is sent as the type parameter and forms part of
     * the name shown on the status screen.
     */
    String  current_bal, selectedType;
    SharedPreferences sharedPreferences;
    /**
     * newBalance is taken as given from the Intent, shown on screen, and sent as cur_bal; nothing
     * here recalculates it.
     */
    double newBalance, userGetCommission;
    /**
     * Set to true when a hold starts. Only resetProcessing clears it, which happens on each
     * failure path; on success the screen finishes instead.
     */
    boolean isProcessing = false;
    /**
     * Sent as mainamount and passed to StatusActivity as the amount. A missing extra gives 0.0.
     */
    double originalAmount = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBkashSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // This is the same preference file that loadUserByPhone reads the stored phone number
        // from.
        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        // getting Intents
        Intent intent = getIntent();
        String number = intent.getStringExtra("number");
        originalAmount = intent.getDoubleExtra("originalAmount", 0);
        // finalAmount is displayed in tvCommission and sent as amount, then deducted as cost. For
        // example, 150.0 becomes the string "150.0".
        double finalAmount = intent.getDoubleExtra("finalAmount", 0);
        newBalance = intent.getDoubleExtra("newBalance", 0);
        selectedType = intent.getStringExtra("type");
        double aed = intent.getDoubleExtra("aed", 0.0);
        // Formats with two decimals in the default locale, so 3.456 becomes "3.46", or "3,46" in
        // locales that use a decimal comma.
        String aedFormatted = String.format(Locale.getDefault(), "%.2f", aed);

        // setText
        binding.tvNumber.setText(number);
        // Doubles are concatenated in Java's default form, so 100 shows as "100.0 টাকা".
        binding.tvCommission.setText(finalAmount + " টাকা");
        binding.tvAmount.setText(originalAmount + " টাকা");
        binding.tvNewBalance.setText(newBalance + " টাকা");

        // Numbers shorter than three characters keep the layout's default image.
        if (number.length() >= 3) {
            // For example, "01712345678" gives "017", which getOperatorIcon maps to the grammen
            // drawable.
            String prefix = number.substring(0, 3);
            // Set the corresponding drawable resource based on the prefix
            int operatorIcon = getOperatorIcon(prefix);
            binding.operatorImage.setImageResource(operatorIcon);
        }

        binding.holdCircle.setOnHoldCompleteListener(() -> {
            // A hold that completes while a request is in flight only shows a wait message.
            if (isProcessing) {
                Toast.makeText(this, "অনুগ্রহ করে অপেক্ষা করুন...", Toast.LENGTH_SHORT).show();
                return;
            }
            // The flag and the disabled control are set before validation, so every early return
            // below must call resetProcessing or the hold stays locked.
            isProcessing = true;
            binding.holdCircle.setEnabled(false);
            binding.holdCircle.setAlpha(0.5f);

            String pin = binding.pinEdittext.getText().toString();
            if (pin.isEmpty()) {
                binding.pinEdittext.setError("Pin is Required");
                resetProcessing();
                return;
            }

            // The PIN is compared with the cached currentUser copy, which loadUserByPhone
            // refreshes on each resume.
            if (!pin.equals(UserManager.currentUser.getPin())) {
                binding.pinEdittext.setError("Pin does not match");
                resetProcessing();
                return;
            }
            sendDatatoDatabase(String.valueOf(finalAmount), number, aedFormatted);

        });
    }
    /**
     * Restores the hold control after a failed check or request so the user can try again.
     */
    private void resetProcessing() {
        isProcessing = false;
        binding.holdCircle.setEnabled(true);
        binding.holdCircle.setAlpha(1f);
    }

    /**
     * Prefixes that match no case fall back to the generic user drawable.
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
            case "015":
                return R.drawable.telitalk;
            case "016":
                return R.drawable.airtel;
            default:
                return R.drawable.user;
        }
    }

    private void sendDatatoDatabase(String amount, String number, String aed) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "bkashinsert.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1.0f);
            // Success is judged by "Inserted" appearing anywhere in the reply body. Any other body
            // is shown in the red snackbar, and the hold is re-enabled.
            if (!response.contains("Inserted")) {
                resetProcessing();
                showColoredSnackbar("রিকুয়েস্ট ব্যর্থ: " + response, R.color.red);
                return;
            }
            showColoredSnackbar("Bkash ট্রানজেকশন রিকুয়েস্ট সফল হয়েছে!", R.color.success_green);
            // amount came from String.valueOf(double), so parseDouble reads back the same value
            // for the deduction.
            deductVoucherBalance(UserManager.currentUser.getUserId(), Double.parseDouble(amount));
            // The timestamp uses the device clock and the pattern yyyy-MM-dd HH:mm:ss.
            String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

            Intent intent = new Intent(this, StatusActivity.class);
            intent.putExtra("desc", "রিকুয়েষ্ট পাঠানো হয়েছে");
            intent.putExtra("name", "বিকাশ " + selectedType);
            intent.putExtra("cost", amount);
            intent.putExtra("mobileNumber", number);
            intent.putExtra("amount", String.valueOf(originalAmount));
            intent.putExtra("time", currentDateTime);
            // Finishing after startActivity keeps the back button on the status screen from
            // returning to this confirmation.
            startActivity(intent);
            finish();
        }, error -> {
            // On a network error the hold is re-enabled and the dimmed content is restored before
            // the message is shown.
            resetProcessing();
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1.0f);
            showColoredSnackbar("রিকুয়েস্ট ব্যর্থ" + error.getMessage(), R.color.red);
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("name",UserManager.currentUser.getName());
                params.put("phone", UserManager.currentUser.getPhone());
                params.put("amount", amount);
                params.put("mainamount", String.valueOf(originalAmount));
                params.put("rechargenumber", number);
                params.put("type", selectedType);
                // Every request is sent with the status "Pending".
                params.put("status","Pending");
                params.put("cur_bal", String.valueOf(newBalance));
                params.put("user_id", UserManager.currentUser.getUserId());
                params.put("aed", aed);
                return params;
            }
        };
        // A 10-second timeout with zero retries means a timed-out POST is not sent again, so the
        // insert is attempted only once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(stringRequest);
    }

    private void deductVoucherBalance(String user_id, double cost) {
        // Dims the content while the deduction runs, matching the insert request's loading state.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "deduct_balance_for_bkash_nagad.php";

        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            // Any successful HTTP reply triggers the user reload, whatever the body says.
            loadUserByPhone();
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1.0f);
        }, error -> {
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1.0f);
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", user_id);
                map.put("cost", String.valueOf(cost));
                return map;
            }
        };

        // The same single-attempt policy applies to the deduction, so a timeout does not resend
        // the cost.
        request.setRetryPolicy(new DefaultRetryPolicy(
        10000, 0,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    /**
     * Fetches the user for the phone number stored in preferences. It replaces
     * UserManager.currentUser only when the reply has no "error" key and every listed field
     * parses; otherwise the old user is kept.
     */
    private void loadUserByPhone(){
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";

        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1.0f);
            try {
                JSONObject object = new JSONObject(response);
                if (!object.has("error")) {
                    // The arguments follow the order of User's constructor parameters, so a
                    // reordered key here would fill the wrong field.
                    User user = new User(
                            object.getInt("id"),
                            object.getString("name"),
                            object.getString("phone"),
                            object.getString("email"),
                            object.getString("password"),
                            object.getString("pin"),
                            object.getString("user_id"),
                            object.getDouble("balance"),
                            object.getDouble("bkash_nagad_balance"),
                            object.getDouble("commission"),
                            object.getDouble("commissiondrive"),
                            object.getString("active"),
                            object.getString("gender"),
                            object.getString("address"),
                            object.getString("image"),
                            object.getString("type_user")
                    );
                    UserManager.currentUser = user;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1.0f);
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> data = new HashMap<>();
                // Sends an empty string when no phone number has been stored.
                data.put("phone",sharedPreferences.getString("phone",""));
                return data;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }
    /**
     * colorRes is a color resource id and is resolved through ContextCompat before being used as
     * the background.
     */
    private void showColoredSnackbar(String message, int colorRes) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        // The text view is found by Material's snackbar_text id so it can be restyled to bold
        // white 16sp.
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        snackbar.setActionTextColor(Color.YELLOW);
        // The OK action only dismisses the snackbar.
        snackbar.setAction("OK", v -> snackbar.dismiss());
        snackbar.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start right after onCreate and again on each return, so the cached PIN
        // and balances stay current.
        loadUserByPhone();
    }
}
