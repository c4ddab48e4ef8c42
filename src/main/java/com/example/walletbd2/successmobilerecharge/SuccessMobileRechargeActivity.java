/*
 * Runs a mobile-recharge form: it fills the number field's dropdown from the backend, shows an
 * icon chosen from the number's first three digits, and validates the number and amount against
 * the cached user in UserManager.currentUser. For a valid entry it computes the user's cost after
 * commission and passes it to SuccessMobileRechargeSendActivity. Users whose type contains "Self"
 * get this right away; others get it only after a server call returns an upline commission. A PIN
 * dialog path sends the recharge to an external gateway and then records it as "Pending" on the
 * backend. onResume reloads the user, which refreshes the balance the checks compare against.
 */
package com.example.walletbd2.successmobilerecharge;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityMobileRechargeBinding;
import com.example.walletbd2.utility.User;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuccessMobileRechargeActivity extends AppCompatActivity {
    ActivityMobileRechargeBinding binding;
    /**
     * Starts as "Prepaid" and is replaced by the tapped button's own label in setSelectedPlan, so
     * this string is whatever text those buttons show; sendDatatoDatabase posts it as "plan".
     */
    String selectedPlanType = "Prepaid";

    private OnBackPressedCallback myOnBackPressedCallback;
    SharedPreferences sharedPreferences;
    /**
     * These three fields are written by the recharge button handler and read by goNextActivity, so
     * they must be set before it is called. finalCost is the amount minus cost, and cost is the
     * amount times the user's commission percent.
     */
    double finalCost;
    double cost;
    /**
     * Assigned only in the non-Self branch; a double field starts at 0.0 until then.
     */
    double userGetCommission;
    String commissionNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The "phone" key in this store identifies the user for loadUserByPhone and is posted by
        // sendDatatoDatabase; a missing key yields an empty string.
        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);

        // Starts an asynchronous fetch; the dropdown adapter and its extra text watcher are
        // attached only when the reply arrives, after the rest of onCreate has run.
        loadPrimaryUsers();
        Window window = getWindow();
        // The window must draw the system bar background, and must not be translucent, for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));

        binding.mobileRechargePhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                // Only the first three characters pick the icon, e.g. "0171" uses "017". Under
                // three characters the icon is removed.
                if (input.length() >= 3) {
                    String prefix = input.substring(0, 3);
                    int iconRes = getOperatorIcon(prefix);
                    setDrawableRight(binding.mobileRechargePhoneNumber, iconRes, 20, 20); // size = 20dp
                } else {
                    // Passing null for all four slots clears every compound drawable on the field,
                    // not only the right one.
                    binding.mobileRechargePhoneNumber.setCompoundDrawables(null, null, null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Back pressed Callback
        myOnBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, myOnBackPressedCallback);
        // Routing the on-screen arrow through the dispatcher makes it run the same callback as the
        // system back gesture.
        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // On Click Some Value
        binding.twentyTaka.setOnClickListener(v -> binding.rechargeAmount.setText("20"));
        binding.fiftyTaka.setOnClickListener(v -> binding.rechargeAmount.setText("50"));
        binding.hundredTaka.setOnClickListener(v -> binding.rechargeAmount.setText("100"));

        binding.btnPrepaid.setOnClickListener(v -> {
            setSelectedPlan(binding.btnPrepaid);
        });

        binding.btnPostpaid.setOnClickListener(v -> {
            setSelectedPlan(binding.btnPostpaid);
        });

        binding.btnRecharge.setOnClickListener(view -> {
            String phone = binding.mobileRechargePhoneNumber.getText().toString().trim();
            String amount = binding.rechargeAmount.getText().toString().trim();

            // 1. Validation Logic
            if (phone.isEmpty()) {
                binding.rechargeNumberLayout.setError("\u09ab\u09cb\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u0986\u09ac\u09b6\u09cd\u09af\u0995");
                return;
            } else if (!phone.startsWith("01")) {
                binding.rechargeNumberLayout.setError("\u09ab\u09cb\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u0985\u09ac\u09b6\u09cd\u09af\u0987 01 \u09a6\u09bf\u09af\u09bc\u09c7 \u09b6\u09c1\u09b0\u09c1 \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7");
                return;
            } else if (phone.length() != 11) {
                binding.rechargeNumberLayout.setError("\u09ab\u09cb\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u0985\u09ac\u09b6\u09cd\u09af\u0987 \u09e7\u09e7 \u09b8\u0982\u0996\u09cd\u09af\u09be\u09b0 \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7");
                return;
            }else if (amount.isEmpty()) {
                showColoredSnackbar("\u0986\u09aa\u09a8\u09bf \u0995\u09cb\u09a8 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c7\u09a8 \u09a8\u09be\u0987", R.color.red);
                return;
            }
            else if (Integer.parseInt(amount) > UserManager.currentUser.getBalance()) {
                showColoredSnackbar("\u09aa\u09b0\u09cd\u09af\u09be\u09aa\u09cd\u09a4 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3\u09c7 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u09a8\u09be\u0987", R.color.red);
                return;
            }
            else if  (Integer.parseInt(amount)<20){
                showColoredSnackbar("\u09b8\u09b0\u09cd\u09ac\u09a8\u09bf\u09ae\u09cd\u09a8 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09e8\u09e6 \u099f\u09be\u0995\u09be", R.color.red);
                return;
            }

            else {
                double commission = UserManager.currentUser.getCommission();
                String type = UserManager.currentUser.getTypeUser();

                // A substring match, so any type string containing "Self" takes this branch.
                if (type.contains("Self")) {
                    // Self user logic
                    cost = Double.parseDouble(amount)*commission/100;
                    finalCost = Double.parseDouble(amount)-cost;
                    goNextActivity(phone, amount);
                } else {
                    // Other types (Agent, Reseller, etc.)
                    String userId = UserManager.currentUser.getTypeUser();

                    // Navigation waits for the server. The callback fires only on a "success"
                    // reply, and any failure shows a snackbar and stays on this screen.
                    sentUserIdtoDatabase(userId, new CommissionCallback() {
                        @Override
                        public void onCommissionReceived(double commissionReceived) {
                            double poreAgentCommission = commissionReceived;
                            double resellerCommission = UserManager.currentUser.getCommission();
                            // The upline's rate minus this user's rate gives the upline share.
                            // Example: received 5, user 2, amount 100 gives cost 2.0, finalCost
                            // 98.0 and userGetCommission 3.0.
                            double dealerCommission = poreAgentCommission-resellerCommission;

                            cost = Double.parseDouble(amount)*resellerCommission/100;
                            finalCost = Double.parseDouble(amount)-cost;
                            userGetCommission = Double.parseDouble(amount)*dealerCommission/100;

                            goNextActivity(phone, amount);
                        }
                    });
                }
            }


        });

    }

    /**
     * Passes amount and phone as strings and the three computed values as doubles under the keys
     * "finalCost", "commission" and "user_commission". It reads the fields, so callers set them
     * first.
     */
    private void goNextActivity(String phone, String amount) {
        Intent intent = new Intent(this, SuccessMobileRechargeSendActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("amount", amount);
        intent.putExtra("finalCost", finalCost);
        intent.putExtra("commission",cost);
        intent.putExtra("user_commission",userGetCommission);
        startActivity(intent);
    }



    /**
     * Dims the form and shows the progress overlay until a reply or an error. The reply is
     * expected to be a JSON array whose entries become dropdown suggestions.
     */
    private void loadPrimaryUsers() {
        binding.mainContent.setAlpha(0.3f);
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);

        String url = getString(R.string.BASE_URL) + "get_recharge_mobile.php";

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    binding.mainContent.setAlpha(1f);
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    try {
                        // A reply that is not a JSON array throws here. The catch only prints the
                        // trace: the overlay is already hidden and no adapter is set.
                        JSONArray jsonArray = new JSONArray(response);
                        ArrayList<String> numberList = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            numberList.add(jsonArray.getString(i));
                        }

                        // Create adapter to show in dropdown
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                                android.R.layout.simple_dropdown_item_1line, numberList);

                        binding.mobileRechargePhoneNumber.setAdapter(adapter);
                        // Suggestions filter from the first typed character.
                        binding.mobileRechargePhoneNumber.setThreshold(1); // show after 1 char

                        // Auto show dropdown while typing
                        binding.mobileRechargePhoneNumber.addTextChangedListener(new android.text.TextWatcher() {
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s.length() >= 1) {
                                    binding.mobileRechargePhoneNumber.showDropDown();
                                }
                            }
                            public void afterTextChanged(android.text.Editable s) {}
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    binding.mainContent.setAlpha(1f);
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    Toast.makeText(this, "Failed to load users", Toast.LENGTH_SHORT).show();
                }
        );

        // Each call creates its own request queue; every network method here does the same.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Posts user_id as a form field and expects JSON with "status" and, on "success", a numeric
     * "commission". The callback runs only in that case. A non-success status, a parse error and a
     * network error all show the same snackbar. No progress overlay is shown.
     */
    private void sentUserIdtoDatabase(String userId, CommissionCallback  callback) {
        String url = getString(R.string.BASE_URL) + "get_user_commission.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");

                        if (status.equals("success")) {
                            double commission = jsonObject.getDouble("commission");

                            callback.onCommissionReceived(commission);
                        } else {
                            showColoredSnackbar("Failed to load commission", R.color.red);
                        }
                    } catch (Exception e) {
                        showColoredSnackbar("Failed to load commission", R.color.red);
                    }
                },
                error -> {
                    showColoredSnackbar("Failed to load commission", R.color.red);
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", userId);
                return map;
            }
        };

        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Converts dp to pixels with the display density and truncates, e.g. 20dp at density 2.625
     * gives 52px. If the drawable cannot be loaded, the field keeps whatever icon it had.
     */
    private void setDrawableRight(EditText editText, int drawableRes, int widthDp, int heightDp) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableRes);
        if (drawable != null) {
            int widthPx = (int) (widthDp * getResources().getDisplayMetrics().density);
            int heightPx = (int) (heightDp * getResources().getDisplayMetrics().density);
            // setCompoundDrawables draws using the drawable's own bounds, so they must be set
            // first or the icon has no size.
            drawable.setBounds(0, 0, widthPx, heightPx);
            editText.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Maps a three-digit prefix to a drawable resource. Some prefixes share an icon, and any
     * unlisted prefix, including one that does not start with "01", gets the default drawable.
     */
    private int getOperatorIcon(String prefix) {
        switch (prefix) {
            case "017":
            case "013": return R.drawable.grammen;
            case "018": return R.drawable.robi;
            case "019":
            case "014": return R.drawable.bangalink;
            case "015": return R.drawable.telitalk;
            case "016": return R.drawable.airtel;
            default: return R.drawable.user;
        }
    }

    /**
     * Loops over both plan buttons: the tapped one gets the selected background and white text,
     * and its label is stored; the other is reset to the default look.
     */
    private void setSelectedPlan(TextView selected) {
        TextView[] plans = {binding.btnPrepaid, binding.btnPostpaid};

        for (TextView plan : plans) {
            if (plan == selected) {
                plan.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_selected_background));  // selected drawable
                plan.setTextColor(ContextCompat.getColor(this, R.color.white));
                selectedPlanType = plan.getText().toString();
            } else {
                plan.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_default_background)); // default drawable
                plan.setTextColor(ContextCompat.getColor(this, R.color.primary));
            }
        }
    }

    /**
     * Shows a numeric password field and compares its trimmed text with the cached user's PIN by
     * exact string equality. An empty entry or a mismatch only shows a toast. The dialog closes
     * after either button.
     */
    private void askForPin(String rechargeNumber, String amount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\ud83d\udd12 \u09aa\u09bf\u09a8 \u09af\u09be\u099a\u09be\u0987 \u0995\u09b0\u09c1\u09a8");

        final EditText input = new EditText(this);
        input.setHint("\u0986\u09aa\u09a8\u09be\u09b0 PIN \u09b2\u09bf\u0996\u09c1\u09a8");
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setPadding(50, 30, 50, 30);
        builder.setView(input);

        builder.setPositiveButton("Submit", (dialog, which) -> {
            String enteredPin = input.getText().toString().trim();
            String storedPin = UserManager.currentUser.getPin(); // PIN of the current user


            if (enteredPin.isEmpty()) {
                Toast.makeText(this, "PIN \u09a6\u09bf\u09a4\u09c7 \u09b9\u09ac\u09c7", Toast.LENGTH_SHORT).show();
            } else if (enteredPin.equals(storedPin)) {
                double commission = UserManager.currentUser.getCommission();
                // Local variables shadow the fields, so this path leaves cost and finalCost
                // untouched. Example: 50 at 2% gives 1.0 off and 49.0 to the gateway path.
                double commissionAmount = Double.parseDouble(amount) * commission / 100;

                double finalCost = Double.parseDouble(amount) - commissionAmount;

                makeRechargeRequest(rechargeNumber, amount, finalCost);
            } else {
                Toast.makeText(this, "PIN \u09ad\u09c1\u09b2 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.dismiss();
        });

        builder.show();
    }

    /**
     * Expects at least three characters; a shorter string makes substring throw. The prefix groups
     * match getOperatorIcon, and any unlisted prefix falls to the default code.
     */
    private String getOperatorCode(String mobile) {
        String prefix = mobile.substring(0, 3); // first 3 digits
        switch (prefix) {
            case "017":
            case "013": return "GP";  // Grameenphone
            case "016": return "AT";  // Airtel
            case "018": return "RB";  // Robi
            case "014":
            case "019": return "BL";  // Banglalink
            case "015": return "TT";  // Teletalk
            default: return "SK";
        }
    }

    /**
     * Shows the overlay, builds a JSON body with the number, operator code, amount and a
     * transaction id, and posts it to the gateway. Only a successful reply leads to
     * sendDatatoDatabase.
     */
    private void makeRechargeRequest(String rechargeNumber, String amount, double finalCost) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        // "TXN" followed by the current epoch milliseconds; the same id is later stored with the
        // backend record.
        String trxId = "TXN" + System.currentTimeMillis(); // Unique ID

        String type = selectedPlanType.equalsIgnoreCase("Prepaid") ? "1" : "1";

        String operator = getOperatorCode(rechargeNumber);

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("number", rechargeNumber);
            jsonBody.put("type", "1");
            jsonBody.put("operator", operator);
            jsonBody.put("tran_id", trxId);
            jsonBody.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://secure.sohojpaybd.com/recharge/request/create";

        // Volley runs this handler for any successful reply whose body parses as a JSON object; a
        // body that does not parse goes to the error handler. The reply's content is not checked,
        // so every success is recorded as "Pending".
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    Log.d("RechargeResponse", response.toString());
                    Toast.makeText(this, response.toString(), Toast.LENGTH_LONG).show();

                    String message = response.optString("message", "");

                    sendDatatoDatabase(rechargeNumber, amount, finalCost, "Pending", trxId);
                    showColoredSnackbar("Recharge request sent. Pending verification...", R.color.warning_orange);
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    showColoredSnackbar("Recharge API request failed", R.color.red);
                    // Shows Volley's error message, which can be null, below the form for
                    // inspection.
                    binding.tvResponse.setText("Recharge API request failed" + error.getMessage());
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Accept", "application/json");
                headers.put("SOHOJPAY-API-KEY", "YOUR_SOHOJPAY_API_KEY"); // Replace with your API key
                return headers;
            }
        };

        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Records the recharge on the backend as form fields: user name, the stored phone, plan,
     * target number, amount, cost and status. Any successful HTTP reply shows the success
     * snackbar, whatever its body says.
     */
    private void sendDatatoDatabase(String rechargeNumber, String amount, double finalCost, String status, String trxId) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url = getString(R.string.BASE_URL) + "mobilerechargeinsert.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    showColoredSnackbar("\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b8\u09be\u0995\u09b8\u09c7\u09b8 \u09b9\u09df\u09c7\u099b\u09c7", R.color.success_green);
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    showColoredSnackbar("\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f \u09ac\u09cd\u09af\u09b0\u09cd\u09a5", R.color.red);
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> myMap = new HashMap<>();
                myMap.put("name", UserManager.currentUser.getName());
                myMap.put("phone", sharedPreferences.getString("phone", ""));
                myMap.put("plan", selectedPlanType);
                myMap.put("rechargenumber", rechargeNumber);
                myMap.put("amount", amount);
                // The cost goes as Java's double text, e.g. 98.0 becomes "98.0".
                myMap.put("cost", String.valueOf(finalCost));
                myMap.put("status", status);
                myMap.put("trxId", trxId);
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

        RequestQueue requestQueue = Volley.newRequestQueue(SuccessMobileRechargeActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Volley delivers replies on the main thread, so implementations may touch views directly.
     */
    public interface CommissionCallback {
        void onCommissionReceived(double commission);
    }

    /**
     * Posts the user id and cost. Any successful reply, whatever its body, triggers a user reload
     * so the cached balance reflects the deduction; an error shows Volley's message in a toast.
     */
    private void deductVoucherBalance(String user_id, double cost) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url = getString(R.string.BASE_URL) + "deduct_voucher_balance_for_drive_offer.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            loadUserByPhone();
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1f);
        }, error -> {
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1f);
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

        RequestQueue requestQueue = Volley.newRequestQueue(SuccessMobileRechargeActivity.this);
        requestQueue.add(stringRequest);
    }


    /**
     * Posts the stored phone and expects a user JSON object. A reply containing an "error" key
     * changes nothing. Otherwise every listed field must be present, because any missing key
     * throws, shows "JSON error" and keeps the old cached user.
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
                        JSONObject userObj = new JSONObject(response);
                        if (!userObj.has("error")) {
                            User currentUser = new User(
                                    userObj.getInt("id"),
                                    userObj.getString("name"),
                                    userObj.getString("phone"),
                                    userObj.getString("email"),
                                    userObj.getString("password"),
                                    userObj.getString("pin"),
                                    userObj.getString("user_id"),
                                    userObj.getDouble("balance"),
                                    userObj.getDouble("bkash_nagad_balance"),
                                    userObj.getDouble("commission"),
                                    userObj.getDouble("commissiondrive"),
                                    userObj.getString("active"),
                                    userObj.getString("gender"),
                                    userObj.getString("address"),
                                    userObj.getString("image"),
                                    userObj.getString("type_user")
                            );
                            // Replaces the shared user that the validation and commission code
                            // read.
                            UserManager.currentUser = currentUser;

                            // The cast drops the fraction, e.g. a balance of 150.75 shows as 150.
                            binding.tvAvailableBalance.setText("Available Balance: " + (int) currentUser.getBalance() + "\u09f3");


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
                data.put("phone", sharedPreferences.getString("phone", ""));
                return data;
            }
        };

        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * bgColor is a color resource id resolved through ContextCompat, not a packed ARGB value. The
     * text view is located by the Material library's snackbar text id, and the OK action only
     * dismisses the snackbar.
     */
    private void showColoredSnackbar(String message, int bgColor) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();

        // Set background color
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, bgColor));

        // Set text properties
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16f);  // Text size
        textView.setTypeface(Typeface.DEFAULT_BOLD);  // Bold text

        // Set action button
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.setAction("OK", v -> snackbar.dismiss());

        snackbar.show();
    }

    /**
     * Runs on first show and on every return, e.g. back from SuccessMobileRechargeSendActivity, so
     * the balance check and label use a fresh user once the reply arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUserByPhone();
    }
}
