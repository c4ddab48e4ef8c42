/*
 * Confirms a bill payment with the user's PIN, submits it to the backend, then deducts the cost
 * and refreshes the signed-in user. onCreate shows the amount and the projected balance and arms a
 * press-and-hold control. When the hold completes and the PIN matches the one in
 * UserManager.currentUser, sendDatatoDatabase posts the bill. A response containing the success
 * phrase calls deductVoucherBalance, whose response calls loadUserByPhone to replace the cached
 * user. StatusActivity opens without waiting for either. loadUserByPhone also runs on every
 * onResume.
 */
package com.example.walletbd2.paybill;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.example.walletbd2.databinding.ActivityBillVerifySecondBinding;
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

public class BillVerifySecondActivity extends AppCompatActivity {
    ActivityBillVerifySecondBinding binding;
    SharedPreferences sharedPreferences;
    /**
     * The projected balance is computed once in onCreate from the balance at that moment. It is
     * shown on screen and sent as cur_bal, and later user refreshes do not recompute it.
     */
    double newBalance;
    String current_bal;
    double userGetCommission;
    /**
     * Set when a hold completes and cleared on a PIN failure or a failed request. It stays set
     * after a successful insert, so this screen cannot send the bill twice.
     */
    boolean isProcessing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillVerifySecondBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // A private preferences file whose stored phone number loadUserByPhone sends to the
        // server.
        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        String amount = intent.getStringExtra("amount");
        String billNumber = intent.getStringExtra("billNumber");
        String month = intent.getStringExtra("month");
        String cost = intent.getStringExtra("cost");
        String method = intent.getStringExtra("method");
        // Example: with a balance of 1000 and a cost extra of 260.0, newBalance is 740.0. cost
        // already includes the fee added on the previous screen.
        newBalance = UserManager.currentUser.getBalance() - Double.parseDouble(cost);

        binding.tvNumber.setText(String.valueOf(phone));
        binding.tvCommission.setText("0.0 টাকা");
        binding.tvAmount.setText(amount + " টাকা");
        binding.tvNewBalance.setText(newBalance + " টাকা");
        // Set operator icon based on phone number prefix
        if (phone.length() >= 3) {
            String prefix = phone.substring(0, 3);
            int iconRes = getOperatorIcon(prefix);
            binding.operatorImage.setImageResource(iconRes);
        }


        binding.holdCircle.setOnHoldCompleteListener(() -> {
            // The hold can complete again before the server answers, so later completions return
            // early until the flag is cleared.
            if (isProcessing) return;
            isProcessing = true;
            String pin = binding.pinEdittext.getText().toString();
            if (pin.isEmpty()) {
                binding.pinEdittext.setError("Pin is Required");
                isProcessing = false;
                return;
            }

            // The PIN is compared with the cached user's PIN. Clearing the flag on a mismatch lets
            // the user retry the hold.
            if (!pin.equals(UserManager.currentUser.getPin())) {
                binding.pinEdittext.setError("Pin does not match");
                isProcessing = false;
                return;
            }
            sendDatatoDatabase(billNumber, amount, phone, month, Double.parseDouble(cost));
        });
    }

    /**
     * Maps a three-character prefix to a logo drawable, and two pairs of prefixes share a logo.
     * For example, 01712345678 gives 017 and the grammen drawable, and an unknown prefix gets the
     * user drawable.
     */
    private int getOperatorIcon(String prefix) {
        switch (prefix) {
            case "017":
            case "013":
                return R.drawable.grammen;
            case "019":
                return R.drawable.bangalink;
            case "018":
            case "014":
                return R.drawable.robi;
            case "016":
                return R.drawable.airtel;
            case "015":
                return R.drawable.telitalk;
            default:
                return R.drawable.user;
        }
    }

    private void sendDatatoDatabase(String billNumber, String billAmount, String mobile, String month, Double cost) {
        // Dims the content behind a progress overlay until Volley calls back on the main thread.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "bill_insert.php";
        StringRequest sr = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                binding.progressLayout.progressLayout.setVisibility(View.GONE);
                binding.mainContent.setAlpha(1f);
                // Success is judged only by the body containing this phrase. Any other body is
                // shown in the red snackbar and re-enables the hold control.
                if (s.contains("Inserted Bill Pay request")) {
                    // The deduction is started but not awaited: StatusActivity opens immediately,
                    // so this activity's callbacks may still run while the status screen is in
                    // front.
                    deductVoucherBalance(UserManager.currentUser.getUserId(), cost);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    String currentDateTime = sdf.format(new Date());
                    Intent intent = new Intent(BillVerifySecondActivity.this, StatusActivity.class);
                    intent.putExtra("desc", "রিকুয়েস্ট পাঠানো হয়েছে");
                    intent.putExtra("name", "বিল এমাউন্ট " + billAmount+" টাকা");
                    intent.putExtra("cost", String.valueOf(cost));
                    intent.putExtra("mobileNumber", mobile);
                    intent.putExtra("amount", billAmount);
                    intent.putExtra("time", currentDateTime);
                    startActivity(intent);
                } else {
                    isProcessing = false;
                    showColoredSnackbar("Bill Pay রিকুয়েস্ট ব্যর্থ: " + s, R.color.red);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                binding.progressLayout.progressLayout.setVisibility(View.GONE);
                binding.mainContent.setAlpha(1f);
                isProcessing = false;
                showColoredSnackbar("Bill Pay রিকুয়েস্ট ব্যর্থ",R.color.red);
            }
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("bill_number", billNumber);
                map.put("bill_amount", billAmount);
                map.put("mobile", mobile);
                map.put("month", month);
                map.put("name", UserManager.currentUser.getName());
                map.put("phone", UserManager.currentUser.getPhone());
                // The method is read again from the launching intent. status is always sent as
                // Pending.
                map.put("method", getIntent().getStringExtra("method"));
                map.put("cost", String.valueOf(cost));
                map.put("cur_bal", String.valueOf(newBalance));
                map.put("status", "Pending");
                return map;
            }
        };
        // A new RequestQueue is created on each call, here and in the two methods below.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(sr);
    }

    /**
     * Asks the server to subtract cost from the given user. Any response body counts as done and
     * triggers loadUserByPhone, while a network or HTTP error only shows its message in a toast.
     */
    private void deductVoucherBalance(String user_id, double cost) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "deduct_voucher_balance_for_drive_offer.php";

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
                params.put("cost", String.valueOf(cost));
                return params;
            }
        };
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    /**
     * Fetches the user whose phone is stored in preferences. When the JSON has no error key, the
     * result replaces UserManager.currentUser, which BillVerifyActivity reads for its balance
     * check. A missing field throws JSONException and leaves the old user in place.
     */
    private void loadUserByPhone() {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";
        StringRequest sr = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (!jsonObject.has("error")) {
                            User user = new User(
                                    jsonObject.getInt("id"),
                                    jsonObject.getString("name"),
                                    jsonObject.getString("phone"),
                                    jsonObject.getString("email"),
                                    jsonObject.getString("password"),
                                    jsonObject.getString("pin"),
                                    jsonObject.getString("user_id"),
                                    jsonObject.getDouble("balance"),
                                    jsonObject.getDouble("bkash_nagad_balance"),
                                    jsonObject.getDouble("commission"),
                                    jsonObject.getDouble("commissiondrive"),
                                    jsonObject.getString("active"),
                                    jsonObject.getString("gender"),
                                    jsonObject.getString("address"),
                                    jsonObject.getString("image"),
                                    jsonObject.getString("type_user")
                            );
                            UserManager.currentUser = user;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();
                // An empty string is sent when no phone has been saved.
                data.put("phone", sharedPreferences.getString("phone", ""));
                return data;
            }
        };
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(sr);
    }

    /**
     * backgroundColor is a color resource id, resolved through ContextCompat. The message text is
     * found by the Material library's snackbar_text id so it can be restyled.
     */
    private void showColoredSnackbar(String message, int backgroundColor) {

        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        TextView snackbarText = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        snackbarText.setTextColor(Color.WHITE);
        snackbarText.setTextSize(16);
        snackbarText.setTypeface(Typeface.DEFAULT_BOLD);
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.setAction("OK", v -> snackbar.dismiss());
        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume refreshes the cached balance and PIN from the server, but the newBalance
        // shown on screen stays as computed in onCreate.
        loadUserByPhone();
    }
}
