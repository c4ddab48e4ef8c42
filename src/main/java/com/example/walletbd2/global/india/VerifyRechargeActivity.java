/*
 * Confirms a recharge passed in through the intent extras "phone", "amount" and "sim": it shows
 * the number, the amount, and the projected balance, which is the cached balance minus the amount
 * times 1.38. When the hold gesture completes, it checks the PIN and calls the recharge API. A
 * reply with status code "0" and message "Success" is posted to the server with status "Pending",
 * then MainActivity is started. The isProcessing flag guards the hold listener so one screen
 * instance sends at most one recharge call.
 */
package com.example.walletbd2.global.india;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.MainActivity;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityVerifyRechargeBinding;
import com.example.walletbd2.indian.ApiHelper;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VerifyRechargeActivity extends AppCompatActivity {

    ActivityVerifyRechargeBinding binding;
    /**
     * Generated once in onCreate, so every call from this screen instance uses the same reference.
     */
    String refNo;
    ApiHelper apiHelper;
    String sim;
    SharedPreferences sharedPreferences;

    String current_bal;
    double userGetCommission;
    double newBalance;
    /**
     * Set when a hold starts. It is cleared only on PIN errors, so the flag stays set after the
     * API call whatever its result.
     */
    boolean isProcessing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityVerifyRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences=getSharedPreferences("myApp",MODE_PRIVATE);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        refNo = ApiHelper.generateRefNo();
        apiHelper = new ApiHelper(this, getString(R.string.rd_api_key), getString(R.string.rd_mobile_no));

        Intent intent=getIntent();
        String phone=intent.getStringExtra("phone");
        String amount=intent.getStringExtra("amount");
        sim=intent.getStringExtra("sim");

        binding.tvNumber.setText(phone);
        binding.tvAmount.setText(amount+" রুপি");
        // Example: amount "100" costs 138.0; with a cached balance of 500 the label shows "362.0
        // টাকা", the double's default text form. This local shadows the newBalance field, which
        // stays 0.
        double amountInBdt=Double.parseDouble(amount)*1.38;
        double newBalance=UserManager.currentUser.getBalance()-amountInBdt;

        binding.tvNewBalance.setText(newBalance+" টাকা");

        binding.holdCircle.setOnHoldCompleteListener(() -> {
            if (isProcessing) return; // prevent duplicate triggers
            isProcessing = true;

            // The PIN is compared untrimmed, unlike the dialog in SimRechargeActivity, so
            // surrounding spaces cause a mismatch.
            String pin = binding.pinEdittext.getText().toString();
            if (pin.isEmpty()) {
                binding.pinEdittext.setError("Pin is Required");
                // Clearing the flag lets the user correct the PIN and hold again.
                isProcessing = false;
                return;
            }

            if (!pin.equals(UserManager.currentUser.getPin())) {
                binding.pinEdittext.setError("Pin does not match");
                isProcessing = false;
                return;
            }

            makeRechargeRequest(phone,amount);

            // isProcessing stays true so the recharge is only sent once
        });
    }


    private void makeRechargeRequest(String phone,String amount) {
        apiHelper.makeRecharge(refNo,sim, phone, "",amount, "0", new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                binding.tvResponse.setText(response.toString());

                try {
                    // Shadows the field: the reply's REFNO is stored as trxid, not the reference
                    // sent.
                    String refNo = response.optString("REFNO");
                    String statusCode = response.optString("STATUSCODE", "");
                    String statusMsg = response.optString("STATUSMSG", "");

                    // Both the code and a case-insensitive "Success" message are needed; otherwise
                    // the reply's message is shown as the failure reason.
                    if (statusCode.equals("0") && statusMsg.equalsIgnoreCase("Success")) {
                        double inr = Double.parseDouble(amount);
                        double bdt = inr * 1.38;

                        sendDatatoDatabase(inr, bdt, phone, refNo, "Pending");
                        showColoredSnackbar("✅ Request Sent", R.color.primary);
                    } else {
                        showColoredSnackbar("❌ রিচার্জ ব্যর্থ: " + statusMsg, R.color.red);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(VerifyRechargeActivity.this, "Parsing error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(VerifyRechargeActivity.this, error, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same form POST as SimRechargeActivity's method: the response body is ignored, and any
     * successful HTTP reply opens MainActivity.
     */
    private void sendDatatoDatabase(double inr, double bdt, String phone, String trxid, String status) {

        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "indiamobilerechargeinsert.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1F);
                    startActivity(new android.content.Intent(VerifyRechargeActivity.this,MainActivity.class));
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1F);
                    showColoredSnackbar("রিচার্জ রিকুয়েস্ট ব্যর্থ",R.color.red);

                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> myMap = new HashMap<>();

                myMap.put("name", UserManager.currentUser.getName());
                myMap.put("phone", sharedPreferences.getString("phone",""));
                myMap.put("plan", "Prepaid");

                myMap.put("rechargenumber", phone);
                myMap.put("trxid", trxid);
                myMap.put("amount", String.valueOf(inr));
                myMap.put("pricebd", String.valueOf(bdt));
                myMap.put("status", status);

                // Sends the cached balance as it stands when Volley builds the body; this screen
                // never refreshes it.
                myMap.put("cur_bal", String.valueOf(UserManager.currentUser.getBalance()));
                myMap.put("user_id", UserManager.currentUser.getUserId());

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

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);
    }

    private void showColoredSnackbar(String message, int colorResId) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorResId));

        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        // Set action button color
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.setAction("OK", v -> snackbar.dismiss());

        snackbar.show();
    }

}
