/*
 * Collects a phone number and amount, checks that the amount times 1.38 fits the cached user's
 * balance, then opens VerifyRechargeActivity and also shows a PIN dialog on this screen that can
 * send the recharge itself. On creation it fetches a list of numbers from the server to feed the
 * number field's autocomplete. On every resume it refetches the user by the phone stored in shared
 * preferences and replaces UserManager.currentUser, so balance checks see the latest value. An API
 * reply with status code "0" and message "Success" is recorded by a POST to the server, after
 * which MainActivity is started. The network methods share one busy indicator: the progress layout
 * plus the main content's alpha.
 */
package com.example.walletbd2.global.india;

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
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.MainActivity;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivitySimRechargeBinding;
import com.example.walletbd2.indian.ApiHelper;
import com.example.walletbd2.utility.User;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SimRechargeActivity extends AppCompatActivity {

    ActivitySimRechargeBinding binding;
    ApiHelper apiHelper;
    /**
     * Reference number for the latest recharge call; makeRechargeRequest replaces it on every
     * call.
     */
    String refNo;
    /**
     * Value of the starting intent's "sim" extra (null if absent), forwarded to the recharge API
     * and to VerifyRechargeActivity.
     */
    String sim;
    /**
     * The "myApp" preferences; their "phone" entry identifies the logged-in user in server
     * requests, with an empty string sent when it is missing.
     */
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySimRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Runs before sharedPreferences and apiHelper are assigned; this works only because
        // loadPrimaryUsers touches nothing but the binding and string resources.
        loadPrimaryUsers();

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));
        sharedPreferences=getSharedPreferences("myApp",MODE_PRIVATE);

        // The key and mobile number come from string resources; makeRechargeRequest uses this
        // helper for the actual recharge call.
        apiHelper = new ApiHelper(this, getString(R.string.rd_api_key), getString(R.string.rd_mobile_no));

        sim=getIntent().getStringExtra("sim");

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // Preset buttons only fill the amount field; the click handler below reads and parses that
        // text like typed input.
        binding.twentyTaka.setOnClickListener(view -> binding.rechargeAmount.setText("20"));

        binding.fiftyTaka.setOnClickListener(view -> binding.rechargeAmount.setText("50"));

        binding.hundredTaka.setOnClickListener(view -> binding.rechargeAmount.setText("100"));

        binding.btnRecharge.setOnClickListener(view -> {
            String phone = binding.mobileRechargePhoneNumber.getText().toString().trim();
            String amount = binding.rechargeAmount.getText().toString().trim();

            // A missing phone is reported on the input layout, a missing amount by snackbar;
            // either check returns before any balance math.
            if (phone.isEmpty()) {
                binding.rechargeNumberLayout.setError("ফোন নাম্বার আবশ্যক");
                return;
            }
            if(amount.isEmpty()){
                showColoredSnackbar("আপনি কোন এমাউন্ট সিলেক্ট করেন নাই",R.color.red);
                return;
            }

            // The trimmed amount text must parse as a number here.
            double amountInInr = Double.parseDouble(amount);


            // Compares the amount times 1.38 with the cached balance, e.g. 100 needs 138, so a
            // balance of 137.5 is rejected. The balance is the one loadUserByPhone last stored.
            if (amountInInr * 1.38 > UserManager.currentUser.getBalance()) {
                showColoredSnackbar("পর্যাপ্ত পরিমাণে ব্যালেন্স নাই", R.color.red);
                return;
            }
            // The extra keys "phone", "amount" and "sim" must match the ones
            // VerifyRechargeActivity reads.
            Intent intent=new Intent(this,VerifyRechargeActivity.class);
            intent.putExtra("phone",phone);
            intent.putExtra("amount",amount);
            intent.putExtra("sim",sim);
            startActivity(intent);

            // Shows the PIN dialog on this activity as well; its Submit path calls this class's
            // makeRechargeRequest, separate from the verify screen's own flow.
            askForPin(phone,amount);


        });


    }

    /**
     * Dims the content and shows the progress overlay, then GETs the number list; the success
     * callback restores both before parsing.
     */
    private void loadPrimaryUsers() {
        binding.mainContent.setAlpha(0.3f);
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);

        String url = getString(R.string.BASE_URL) + "get_indian_drive_mobile.php";

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    Toast.makeText(SimRechargeActivity.this,response,Toast.LENGTH_SHORT).show();
                    binding.mainContent.setAlpha(1F);
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);

                    try {
                        // Expects a JSON array of strings; any parse failure is only printed, and
                        // the field keeps no adapter.
                        JSONArray array = new JSONArray(response);
                        ArrayList<String> numberList = new ArrayList<>();

                        for (int i = 0; i < array.length(); i++) {
                            numberList.add(array.getString(i));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                this,
                                android.R.layout.simple_dropdown_item_1line,
                                numberList
                        );

                        binding.mobileRechargePhoneNumber.setAdapter(adapter);
                        // With threshold 1, suggestions filter from the first typed character.
                        binding.mobileRechargePhoneNumber.setThreshold(1); // Show from first character
                        binding.mobileRechargePhoneNumber.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                // Forces the dropdown open on each change while the text is
                                // non-empty, rather than waiting for the adapter's own filtering
                                // to show it.
                                if(charSequence.length()>=1){
                                    binding.mobileRechargePhoneNumber.showDropDown();
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {
            Toast.makeText(SimRechargeActivity.this, "Failed to load users", Toast.LENGTH_SHORT).show();
        });
        // A new request queue is created on each call, as in the other network methods here.
        Volley.newRequestQueue(this).add(request);
    }


    /**
     * Builds a numeric password dialog; Submit compares the trimmed input with
     * UserManager.currentUser's PIN using equals. Empty input and a mismatch each only toast, and
     * the dialog closes after Submit in every case.
     */
    private void askForPin(String phone,String amount) {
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
                makeRechargeRequest(phone,amount);
            } else {
                Toast.makeText(this, "PIN ভুল হয়েছে", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

        builder.show();
    }

    private void makeRechargeRequest(String phone,String amount) {
        // A fresh reference is generated on each call, so every Submit from the dialog sends a new
        // reference.
        refNo = ApiHelper.generateRefNo();
        apiHelper.makeRecharge(refNo,sim, phone,"", amount, "0", new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Shows the raw JSON reply on screen before any status checks.
                binding.tvResponse.setText(response.toString());

                try {
                    // Shadows the field: the reply's REFNO, not the generated reference, is what
                    // gets stored as trxid.
                    String refNo = response.optString("REFNO");
                    String statusCode = response.optString("STATUSCODE", "");
                    String statusMsg = response.optString("STATUSMSG", "");

                    // Both conditions are needed; a code of "0" with any other message counts as a
                    // failure and shows that message.
                    if (statusCode.equals("0") && statusMsg.equalsIgnoreCase("Success")) {
                        double inr = Double.parseDouble(amount);
                        // Example: an amount of "50" gives inr 50.0 and bdt 69.0, both sent as
                        // strings to the server.
                        double bdt = inr * 1.38;

                        sendDatatoDatabase(inr, bdt, phone, refNo, "Pending");
                        showColoredSnackbar("✅ Recharge Request Sent", R.color.primary);
                    } else {
                        showColoredSnackbar("❌ রিচার্জ ব্যর্থ: " + statusMsg, R.color.red);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(SimRechargeActivity.this, "Parsing error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(SimRechargeActivity.this, error, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * POSTs the recharge record as form fields. The response body is ignored, so any successful
     * HTTP reply moves the user to MainActivity.
     */
    private void sendDatatoDatabase(double inr, double bdt, String phone, String trxid, String status) {

        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "indiamobilerechargeinsert.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1F);
                    startActivity(new Intent(SimRechargeActivity.this,MainActivity.class));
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
                // The account phone comes from preferences, while the phone parameter is the
                // number being recharged.
                myMap.put("phone", sharedPreferences.getString("phone",""));
                myMap.put("plan", "Prepaid");

                myMap.put("rechargenumber", phone);
                myMap.put("trxid", trxid);
                myMap.put("amount", String.valueOf(inr));
                myMap.put("pricebd", String.valueOf(bdt));
                myMap.put("status", status);

                // Sends the cached balance as it stands when Volley builds the body.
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

    /**
     * POSTs user_id and cost; on success it calls loadUserByPhone to refresh
     * UserManager.currentUser and the balance label.
     */
    private void deductVoucherBalance(String user_id, double cost) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url = getString(R.string.BASE_URL) + "deduct_voucher_balance_for_drive_offer.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {

                    // loadUserByPhone shows the overlay synchronously, so the two lines after it
                    // hide it again at once while that request is still in flight.
                    loadUserByPhone();
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1F);

                },
                error -> {

                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1F);
                    Toast.makeText(SimRechargeActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }) {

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


    /**
     * POSTs the preferences phone and, on success, rebuilds the cached user from the reply. This
     * is called from onResume and after a voucher deduction.
     */
    private void loadUserByPhone() {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1F);

                    try {
                        JSONObject obj = new JSONObject(response);

                        // A reply containing an "error" key leaves UserManager.currentUser and the
                        // label unchanged.
                        if (!obj.has("error")) {
                            // Every listed key must be present with a matching type; otherwise a
                            // JSONException is thrown and only a toast is shown.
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


                            UserManager.currentUser = user;
                            // The int cast truncates, so a balance of 137.9 shows as 137.
                            binding. tvAvailableBalance.setText("Available Balance: "+(int) user.getBalance()+"৳");

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(SimRechargeActivity.this, "JSON error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1F);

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


    /**
     * Shows a long snackbar on the root with the given color resource as background, white bold
     * 16sp text, and an OK action that dismisses it.
     */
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

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first start and again on returning from VerifyRechargeActivity,
        // so the balance checked by the recharge button is refreshed each time.
        loadUserByPhone();
    }
}
