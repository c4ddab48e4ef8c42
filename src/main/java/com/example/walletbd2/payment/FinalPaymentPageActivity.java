/*
 * Collects the details of a manual mobile-banking top-up and posts them to the server as a pending
 * add-money request. onCreate sets the screen's look from the "lay_id" extra and checks three
 * input fields when the verify button is pressed. A custom dialog then picks the balance type and
 * a second dialog shows a summary; only its positive button calls verifyVoucherTransaction. The
 * balance choice lives in the selectedBalanceType field: the radio listener writes it, and the
 * request parameters and success toast read it later. The Volley queue is created on the first
 * submit and stopped in onDestroy.
 */
package com.example.walletbd2.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.MainActivity;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityFinalPaymentPageBinding;
import com.example.walletbd2.utility.UserManager;

import java.util.HashMap;
import java.util.Map;

public class FinalPaymentPageActivity extends AppCompatActivity {
    private RequestQueue queue;
    ActivityFinalPaymentPageBinding binding;
    SharedPreferences sharedPreferences;
    /**
     * Reset to "main" each time the balance dialog opens and changed by its radio listener. It is
     * read again when the POST body is built and when the success toast is shown, so it must still
     * hold the user's choice at those points.
     */
    private String selectedBalanceType = "main"; // default value

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFinalPaymentPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //This is used for securing screenshot
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        sharedPreferences = this.getSharedPreferences("myApp", Context.MODE_PRIVATE);

        Intent intent = getIntent();
        String type = intent.getStringExtra("types");
        // Provider key set by PaymentPageActivity ("bkash", "nagad" or "rocket"). It picks the
        // branding below and is sent unchanged as the request's "method".
        String id = intent.getStringExtra("lay_id");

        // Copies whatever the number view currently shows to the clipboard as plain text, then
        // confirms with a toast.
        binding.copy.setOnClickListener(v -> {
            String textToCopy = binding.number.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "নাম্বার কপি করা হয়েছে", Toast.LENGTH_SHORT).show();
        });

        binding.closePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity and finishes this screen, so Back from home does not return
                // to the half-filled form.
                Intent homeIntent = new Intent(FinalPaymentPageActivity.this, MainActivity.class);
                startActivity(homeIntent);
                finish();
            }
        });
        binding.backPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going through the dispatcher runs any registered back callbacks first, the same
                // as the system Back key.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // Matching is by substring, tested for "bkash" first and then "nagad". Any other non-null
        // id, such as "rocket", falls to the third branch. With a null id no branding is applied
        // and the layout's defaults stay.
        if (id != null) {
            if (id.contains("bkash")) {
                binding.mobileBankingLogo.setImageResource(R.drawable.bkash_logo);
                binding.layoutBack.setBackgroundResource(R.drawable.bkash_back);
                binding.firstText.setText("Go to your BKASH Mobile Menu by dialing: *247# or Open BKASH App.");
                binding.fifthText.setText("Now enter your BKASH Mobile Menu PIN to confirm.");
                binding.sixthText.setText("Done! You will receive a confirmation message from BKASH");
                // Tints the verify button in the provider's colour, given as a hex string that
                // Color.parseColor turns into an ARGB int.
                binding.btnFinalVerify.setBackgroundTintList(
                        ColorStateList.valueOf(Color.parseColor("#e2136e"))
                );
            } else if (id.contains("nagad")) {
                binding.mobileBankingLogo.setImageResource(R.drawable.nagad_logo);
                binding.layoutBack.setBackgroundResource(R.drawable.nagad_back_two);
                binding.firstText.setText("Go to your NAGAD Mobile Menu by dialing: *167# or Open NAGAD App.");
                binding.fifthText.setText("Now enter your NAGAD Mobile Menu PIN to confirm.");
                binding.sixthText.setText("Done! You will receive a confirmation message from NAGAD");
                binding.btnFinalVerify.setBackgroundTintList(
                        ColorStateList.valueOf(Color.parseColor("#d0392c"))
                );
            } else {
                binding.mobileBankingLogo.setImageResource(R.drawable.rocket_logo);
                binding.layoutBack.setBackgroundResource(R.drawable.rocket_back);
                binding.firstText.setText("Go to your ROCKET Mobile Menu by dialing: *322# or Open ROCKET App.");
                binding.fifthText.setText("Now enter your ROCKET Mobile Menu PIN to confirm.");
                binding.sixthText.setText("Done! You will receive a confirmation message from ROCKET");
                binding.btnFinalVerify.setBackgroundTintList(
                        ColorStateList.valueOf(Color.parseColor("#89288f"))
                );
            }
        }

        // Fields are checked in order: transaction ID, amount, last three digits. The first empty
        // one shows a toast and stops. Values are trimmed first, so a field holding only spaces
        // counts as empty. Nothing here checks that the amount is numeric.
        binding.btnFinalVerify.setOnClickListener(view -> {
            String trx = binding.edTransactionId.getText().toString().trim();
            String amount = binding.edAmount.getText().toString().trim();
            String lastThreeDigits = binding.edThree.getText().toString().trim();

            if (trx.isEmpty()) {
                Toast.makeText(this, "Transaction ID খালি আছে", Toast.LENGTH_SHORT).show();
                return;
            }
            if (amount.isEmpty()) {
                Toast.makeText(this, "Amount is required", Toast.LENGTH_SHORT).show();
                return;
            }
            if (lastThreeDigits.isEmpty()) {
                Toast.makeText(this, "Last 3 Digits is required", Toast.LENGTH_SHORT).show();
                return;
            }

            // দ্বিতীয় ডায়ালগ দেখাবে (কাস্টম লেআউটে)
            showBalanceTypeDialogCustom(trx, amount, lastThreeDigits, id);
        });
    }

    // ========== কাস্টম লেআউটের ডায়ালগ দেখানোর ফাংশন ==========
    private void showBalanceTypeDialogCustom(String trx, String amount, String lastThreeDigits, String method) {
        // কাস্টম লেআউট ইনফ্লেট করুন
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because the AlertDialog supplies the container once setView is
        // called.
        View dialogView = inflater.inflate(R.layout.dialog_balance_type, null);

        // View referencing
        RadioGroup radioGroup = dialogView.findViewById(R.id.radioGroupBalanceType);
        RadioButton radioMainBalance = dialogView.findViewById(R.id.radioMainBalance);
        RadioButton radioBkashNagadBalance = dialogView.findViewById(R.id.radioBkashNagadBalance);
        Button btnConfirm = dialogView.findViewById(R.id.btnConfirm);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);

        // AlertDialog তৈরি
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        // ডায়ালগের ব্যাকগ্রাউন্ড ট্রান্সপারেন্ট করুন
        if (dialog.getWindow() != null) {
            // A transparent window background lets the custom layout's own background show without
            // the default dialog frame around it.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // ডিফল্ট ভ্যালু সেট করুন
        selectedBalanceType = "main";

        // RadioGroup listener
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any other checked id leaves the previous value in place.
            if (checkedId == R.id.radioMainBalance) {
                selectedBalanceType = "main";
            } else if (checkedId == R.id.radioBkashNagadBalance) {
                selectedBalanceType = "bkash_nagad";
            }
        });

        // Confirm button click
        btnConfirm.setOnClickListener(v -> {
            // The first dialog is dismissed before the summary dialog is built, so only one is on
            // screen at a time.
            dialog.dismiss();
            // "main" maps to "Main Balance" and every other value to "Bkash/Nagad Balance". This
            // label is only shown in the summary; the request sends the raw field value.
            String balanceTypeBangla = selectedBalanceType.equals("main") ? "Main Balance" : "Bkash/Nagad Balance";
            showFinalConfirmationCustom(trx, amount, lastThreeDigits, method, balanceTypeBangla);
        });

        // Cancel button click
        btnCancel.setOnClickListener(v -> {
            // Cancel only closes the dialog. The form keeps its values and no request is sent.
            dialog.dismiss();
        });

        // Back button দিয়ে বন্ধ করা যাবে না
        dialog.setCancelable(false);

        // ডায়ালগ দেখান
        dialog.show();
    }

    // ========== ফাইনাল কনফার্মেশন ডায়ালগ ==========
    private void showFinalConfirmationCustom(String trx, String amount, String lastThreeDigits,
                                             String method, String balanceTypeBangla) {
        // The method line shows the raw provider key. For example, id "nagad" with amount "500"
        // produces "Method: nagad" and "Amount: ৳500".
        String message = "আপনি কি নিশ্চিত?\n\n" +
                "Amount: ৳" + amount + "\n" +
                "Method: " + method + "\n" +
                "Balance Type: " + balanceTypeBangla + "\n" +
                "Transaction ID: " + trx;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("⚠️ Confirm Request");

        // TextView ব্যবহার করে কাস্টম ভিউ
        TextView messageText = new TextView(this);
        messageText.setText(message);
        messageText.setTextSize(16);
        messageText.setTextColor(Color.BLACK);
        // Padding and text size are plain ints here. setLineSpacing adds 1.2 extra and scales line
        // height by 1.2.
        messageText.setPadding(60, 40, 60, 40);
        messageText.setLineSpacing(1.2f, 1.2f);

        builder.setView(messageText);

        builder.setPositiveButton("Yes, Submit", (dialog, which) -> {
            // This is the only place the network request starts. The phone comes from the
            // signed-in user, so UserManager.currentUser must be set by now.
            verifyVoucherTransaction(trx, UserManager.currentUser.getPhone(), amount, method, lastThreeDigits);
        });

        builder.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();

        // বাটন স্টাইল করুন
        if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.parseColor("#4CAF50"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
        }
        if (dialog.getButton(AlertDialog.BUTTON_NEGATIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.parseColor("#F44336"));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(16);
        }
    }

    private void verifyVoucherTransaction(String trx, String phone, String amount, String method, String lastThreeDigits) {
        // Shows the progress overlay and dims the form to 30% opacity. Both the success and error
        // callbacks restore these before doing anything else.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        // The endpoint is the BASE_URL string resource with "addmoney.php" appended.
        String REQUEST_URL = getString(R.string.BASE_URL) + "addmoney.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, REQUEST_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        binding.progressLayout.progressLayout.setVisibility(View.GONE);
                        binding.mainContent.setAlpha(1.0f);

                        // Success is a substring test on the raw body, so "Data Inserted" counts
                        // as success. It shows a toast, returns to MainActivity and closes this
                        // screen.
                        if (response.contains("Inserted")) {
                            String balanceTypeText = selectedBalanceType.equals("main") ? "Main Balance" : "Bkash/Nagad Balance";
                            Toast.makeText(FinalPaymentPageActivity.this,
                                    "এড ব্যালেন্স রিকুয়েস্ট পাঠানো হয়েছে ("+balanceTypeText+")",
                                    Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(FinalPaymentPageActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // Any other body is shown verbatim after "Failed: ". The form stays
                            // open so the user can correct it and resubmit.
                            Toast.makeText(FinalPaymentPageActivity.this,
                                    "Failed: " + response, Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Timeouts and HTTP errors alike end here with the same generic toast. The
                        // entered values are kept.
                        binding.progressLayout.progressLayout.setVisibility(View.GONE);
                        binding.mainContent.setAlpha(1.0f);
                        Toast.makeText(FinalPaymentPageActivity.this,
                                "Network error", Toast.LENGTH_SHORT).show();
                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends these as a form-encoded POST body. The user id and name are read
                // from UserManager.currentUser when the request is sent, so it must not be null
                // then.
                Map<String, String> params = new HashMap<>();
                params.put("transaction", trx);
                params.put("user_id", UserManager.currentUser.getUserId());
                params.put("amount", amount);
                params.put("method", method);
                params.put("phone", phone);
                params.put("name",UserManager.currentUser.getName());
                // Every request is filed with status "Pending".
                params.put("status", "Pending");
                params.put("three", lastThreeDigits);
                // The field is read when Volley builds the body, after the summary dialog has
                // closed.
                params.put("balance_type", selectedBalanceType); // ✅ Balance Type পাঠানো হচ্ছে
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                // Fixed headers attached to every request; the success check above still treats
                // the response as plain text.
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "MyApp/1.0");
                headers.put("Accept", "application/json");
                headers.put("Connection", "keep-alive");
                return headers;
            }
        };

        // The attempt waits 10000 ms, so about 10 s at most before onErrorResponse. There is no
        // retry: a resent POST could store the same request twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000, // timeout
                0,     // retry count
                1f     // backoff
        ));

        // The first submit creates the screen's queue.
        if (queue == null) queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queue != null) queue.stop(); // the queue's threads end with the screen
    }
}
