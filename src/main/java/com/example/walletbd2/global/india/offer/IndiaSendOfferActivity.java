/*
 * Shows one India mobile offer passed in by intent extras, lets the user pick or type a recharge
 * number and, after a phone and balance check, hands the offer to VerifyIndiaOfferActivity. On
 * creation it fills a number dropdown from the server. On each resume it reloads the signed-in
 * user into the shared UserManager.currentUser, so the shown balance and the buy check stay
 * current. A second chain starting at makeRechargeRequest calls the recharge API through ApiHelper
 * and, on success, queues a balance deduction and a record insert as two independent Volley
 * requests. Each Volley call here dims mainContent and shows the progress overlay while it runs.
 */
package com.example.walletbd2.global.india.offer;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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
import com.example.walletbd2.databinding.ActivityIndiaSendOfferBinding;
import com.example.walletbd2.indian.ApiHelper;
import com.example.walletbd2.status.StatusActivity;
import com.example.walletbd2.utility.User;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndiaSendOfferActivity extends AppCompatActivity {
    ActivityIndiaSendOfferBinding binding;
    /**
     * name, time, price and priceBD are copied once from the launching intent and reused unchanged
     * for the screen, the verify screen and the insert body; priceBD is the BDT cost kept as text.
     */
    String name, time, sim, price, priceBD;
    /**
     * priceFinal is priceBD parsed for the buy check; newBalance is the balance at creation minus
     * that cost, e.g. 500 − 120 = 380, and is what the insert sends as cur_bal.
     */
    double priceFinal = 0, newBalance;
    /**
     * Generated once per activity instance, so every trip to the verify screen and the recharge
     * call carry the same reference.
     */
    String refNo;
    ApiHelper apiHelper;
    SharedPreferences sharedPreferences;
    /**
     * Guards the buy button against a second tap while one is in flight; it is set on tap, cleared
     * when validation fails, and cleared again in onResume.
     */
    boolean isProcessing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIndiaSendOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE keeps this screen out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.
                FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.
                getColor(this, R.color.primary));
        // The same "myApp" preferences file supplies the "phone" key for loadUserByPhone and for
        // the insert body.
        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        time = intent.getStringExtra("time");
        price = intent.getStringExtra("price");
        priceBD = intent.getStringExtra("pricebd");
        String operator = intent.getStringExtra("operator");
        // The label shows the raw extra text, e.g. "120" becomes "Cost: 120 BDT".
        binding.priceBDT.setText("Cost: "+priceBD+" BDT");
        // Double.parseDouble throws if the pricebd extra is missing or not numeric, so the
        // launcher must pass a numeric string, and currentUser must already be set.
        newBalance = UserManager.currentUser.getBalance() -  Double.parseDouble(priceBD);
        // Matching is by substring, tested in this order, so the first brand found wins and any
        // other operator name falls back to the app logo.
        if (operator.contains("Airtel")) {
            binding.operatorImage.setImageResource(R.drawable.airtel_india);
        } else if (operator.contains("BSNL")) {
            binding.operatorImage.setImageResource(R.drawable.bsnl);
        } else if (operator.contains("Vodafone")) {
            binding.operatorImage.setImageResource(R.drawable.vodafone);
        } else if (operator.contains("Jio")) {
            binding.operatorImage.setImageResource(R.drawable.jio);
        } else if (operator.contains("Uninor")) {
            binding.operatorImage.setImageResource(R.drawable.uninor);
        }else {
            binding.operatorImage.setImageResource(R.drawable.logo);
        }

        // Starts an asynchronous fetch; onCreate carries on while the dropdown data loads.
        loadPrimaryUsers();

        refNo = ApiHelper.generateRefNo();

        apiHelper = new ApiHelper(this,
                getString(R.string.rd_api_key),
                getString(R.string.rd_mobile_no)
        );

        // The sim extra is read here and passed both to the verify screen and to the recharge
        // call.
        sim = getIntent().getStringExtra("sim");
        binding.offerName.setText(name);
        binding.offerTime.setText("Validity: " + time);
        binding.offerPrice.setText(price + "₹");
        // The same priceBD text parsed again; the buy check compares against this value.
        priceFinal = Double.parseDouble(priceBD);

        binding.btnBuyNow.setOnClickListener(view -> {
            if (isProcessing) return; // already ongoing, skip second call
            isProcessing = true;

            String phone = binding.rechargeNumber.getText().toString().trim();
            if (phone.isEmpty()) {
                binding.rechargeNumberLayout.setError("Phone number is required");
                isProcessing = false;
                return;
            }

            // Only a cost strictly above the balance blocks the tap; with balance 120 and cost 120
            // the purchase proceeds. The balance is whatever loadUserByPhone last stored.
            if(priceFinal > UserManager.currentUser.getBalance()){
                showColoredSnackbar("পর্যাপ্ত পরিমাণে ব্যালেন্স নাই", R.color.red);
                isProcessing = false;
                return;
            }

            // Nothing is charged on this screen; the verify screen receives all offer data plus
            // the typed phone and the shared refNo. isProcessing stays true until onResume clears
            // it when this screen shows again.
            Intent verifyIntent = new Intent(this, VerifyIndiaOfferActivity.class);
            verifyIntent.putExtra("name", name);
            verifyIntent.putExtra("time", time);
            verifyIntent.putExtra("price", price);
            verifyIntent.putExtra("pricebd", priceBD);
            verifyIntent.putExtra("phone", phone);
            verifyIntent.putExtra("sim", sim);
            verifyIntent.putExtra("refNo", refNo);
            verifyIntent.putExtra("operator", operator);
            startActivity(verifyIntent);
        });
    }

    /**
     * Fetches a JSON array of phone strings and sets them as autocomplete suggestions on
     * rechargeNumber.
     */
    private void loadPrimaryUsers() {
        binding.mainContent.setAlpha(0.3f);
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        String url = getString(R.string.BASE_URL) + "get_indian_drive_mobile.php";
        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    // The overlay is cleared before parsing, so a malformed body still restores
                    // the screen; parse failures are only logged and leave the suggestions empty.
                    binding.mainContent.setAlpha(1f);
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    try {
                        JSONArray settingsArray = new JSONArray(response);
                        ArrayList<String> phone_numbers = new ArrayList<>();

                        for (int i = 0; i < settingsArray.length(); i++) {
                            // getString turns each element into text, so numeric entries become
                            // strings too.
                            String phone_number = settingsArray.getString(i);
                            phone_numbers.add(phone_number);
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                                android.R.layout.simple_dropdown_item_1line, phone_numbers);

                        binding.rechargeNumber.setAdapter(adapter);
                        binding.rechargeNumber.setThreshold(1); // Show suggestions after 1 char

                        // Opens the dropdown on every edit while the field is non-empty, rather
                        // than only when the adapter filter shows it.
                        binding.rechargeNumber.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s.length() >= 1) {
                                    binding.rechargeNumber.showDropDown();
                                }
                            }
                            @Override
                            public void afterTextChanged(Editable s) {}
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(this, "Failed to load users", Toast.LENGTH_SHORT).show());

        // Each call builds its own request queue; the response callbacks run on the main thread,
        // so they can touch the views directly.
        Volley.newRequestQueue(this).add(request);
    }

    private void askForPin(String phone, String amount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("🔒 পিন যাচাই করুন");

        final EditText input = new EditText(this);
        input.setHint("আপনার PIN লিখুন");
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setPadding(50, 30, 50, 30);
        builder.setView(input);

        builder.setPositiveButton("Submit", (dialog, which) -> {
            String enteredPin = input.getText().toString().trim();
            String correctPin = UserManager.currentUser.getPin();

            if (enteredPin.isEmpty()) {
                Toast.makeText(this, "PIN দিতে হবে", Toast.LENGTH_SHORT).show();
            } else if (enteredPin.equals(correctPin)) {
                makeRechargeRequest(phone, amount);
            } else {
                Toast.makeText(this, "PIN ভুল হয়েছে", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Sends the recharge through ApiHelper with the shared refNo and sim. It counts as done only
     * when STATUSCODE is "0" and STATUSMSG equals "Success" in any case: "0"/"SUCCESS" passes,
     * "1"/"Success" fails.
     */
    private void makeRechargeRequest(String phone, String amount) {
        apiHelper.makeRecharge(refNo, sim, phone, "", amount, "0", new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // This local refNo shadows the field; it holds the server's REFNO, or an empty
                    // string if that key is absent, and is stored as trxid.
                    String refNo = response.optString("REFNO");
                    String statusCode = response.optString("STATUSCODE", "");
                    String statusMsg = response.optString("STATUSMSG", "");
                    if (statusCode.equals("0") && statusMsg.equalsIgnoreCase("Success")) {

                        // The deduction and the insert are queued as separate requests with no
                        // order between them, and each shows and hides the same overlay on its
                        // own.
                        deductVoucherBalance(UserManager.currentUser.getUserId(), Double.parseDouble(priceBD));
                        sendDataToDatabaseJson(phone, refNo, "Pending", statusMsg);

                        showColoredSnackbar("Successfully Requested", R.color.primary);

                    } else {
                        // A non-success reply only shows the server message; no balance is
                        // deducted and no record is sent.
                        showColoredSnackbar("❌ রিচার্জ ব্যর্থ: " + statusMsg, R.color.red);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(IndiaSendOfferActivity.this, "Parsing error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String errorMsg) {
                Toast.makeText(IndiaSendOfferActivity.this, errorMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Posts the recharge record as a JSON body built from the intent fields, the stored phone, the
     * current user's name and newBalance as cur_bal.
     */
    private void sendDataToDatabaseJson(String rechargeNumber, String trnid, String status, String statusMsg) {
        String url = getString(R.string.BASE_URL) + "indiadriveofferinsert.php";

        // Show progress overlay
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
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "JSON Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            // If the body cannot be built, nothing is sent and the overlay set above stays on.
            return;
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    try {
                        boolean success = response.getBoolean("success");
                        // Only success true opens the status screen; false just clears the
                        // overlay, and a missing key lands in the parsing-error toast.
                        if (success) {
                            response.getString("transaction_id");
                            showColoredSnackbar("আপনার রিকুয়েস্ট সফল হয়েছে!", R.color.success_green);

                            // The status screen gets the local device time in the default locale,
                            // e.g. "2024-01-05 14:03:09" in that pattern.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            String currentDateTime = dateFormat.format(new Date());
                            Intent i = new Intent(IndiaSendOfferActivity.this, StatusActivity.class);
                            i.putExtra("desc", "রিকুয়েষ্ট পাঠানো হয়েছে");
                            i.putExtra("name", name);
                            i.putExtra("cost", priceBD);
                            i.putExtra("mobileNumber", rechargeNumber);
                            i.putExtra("amount", price);
                            i.putExtra("time", currentDateTime);
                            startActivity(i);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Response parsing error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    // The message is picked in order: HTTP status with body, then the cause's
                    // message, then the error's own message, else "Unknown error". For example, a
                    // 500 with body "fail" gives "HTTP Status: 500\nResponse: fail".
                    String message = "Unknown error";
                    if (error.networkResponse != null) {
                        int statusCode = error.networkResponse.statusCode;
                        String body = "";
                        try {
                            body = new String(error.networkResponse.data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        message = "HTTP Status: " + statusCode + "\nResponse: " + body;
                    } else if (error.getCause() != null) {
                        message = error.getCause().getMessage();
                    } else if (error.getMessage() != null) {
                        message = error.getMessage();
                    }
                    Toast.makeText(this, "Volley Error: " + message, Toast.LENGTH_LONG).show();
                }
        );

        // Zero retries, so a failed insert is not resent and cannot be recorded twice by a retry.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 0));

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(jsonObjectRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isProcessing = false; // back from the verify screen: buy works again
        // This also runs on first display, because onResume follows onCreate, so the balance label
        // is filled from the server at start.
        loadUserByPhone();
    }

    /**
     * Posts the stored phone as a form field and replaces the global current user with the
     * server's copy.
     */
    private void loadUserByPhone() {

        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f); // dim background

        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    try {
                        JSONObject obj = new JSONObject(response);

                        // A reply carrying an "error" key leaves currentUser and the balance label
                        // unchanged.
                        if (obj.has("error")) {
                            return;
                        }

                        // Any missing or mistyped field throws JSONException, which shows a toast
                        // and keeps the previous currentUser.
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

                        // This shared global is what the buy check and the deduction's user_id
                        // read.
                        UserManager.currentUser = user;
                        // The cast truncates, so a balance of 380.75 shows as "380৳".
                        binding.tvAvailableBalance.setText("Available Balance: "+(int) user.getBalance() + "৳");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                })
        {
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

    /**
     * Posts user_id and cost as form fields to the server-side deduction.
     */
    private void deductVoucherBalance(String user_id, double amount) {

        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url = getString(R.string.BASE_URL) + "deduct_voucher_balance_for_drive_offer.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    // Reloads the user whatever the body says, so the shown balance always comes
                    // from the server.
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
                Map<String, String> map = new HashMap<>();
                map.put("user_id", user_id);
                // String.valueOf on a double gives decimal text, e.g. 120 is sent as "120.0".
                map.put("cost", String.valueOf(amount));
                return map;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);
    }

    /**
     * Shows a long snackbar with the given color resource as background, white bold 16sp text and
     * a yellow OK action that dismisses it.
     */
    private void showColoredSnackbar(String message, int colorResId) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorResId));
        // Reaches Material's snackbar text view by its library id to restyle the text.
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.setAction("OK", v -> snackbar.dismiss());
        snackbar.show();
    }
}
