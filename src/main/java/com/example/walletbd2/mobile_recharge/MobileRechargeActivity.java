/*
 * Runs the mobile top-up screen. On creation it fetches suggested numbers for the phone field and
 * wires the inputs. The phone field shows an operator icon chosen from the first three digits,
 * preset buttons fill the amount, and a two-way toggle records the plan type. The Recharge button
 * checks the input against the balance in UserManager.currentUser and passes the number, amount,
 * commission and net cost to MobileRechargeSendActivity. Each onResume reloads the user from the
 * server. A PIN dialog path sends a recharge request to an external API, then stores a Pending
 * record on the app's own server.
 */
package com.example.walletbd2.mobile_recharge;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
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

public class MobileRechargeActivity extends AppCompatActivity {
    ActivityMobileRechargeBinding binding;
    private OnBackPressedCallback myOnBackPressedCallback;
    /**
     * Opened in onCreate; its "phone" entry identifies the signed-in account in loadUserByPhone
     * and sendDatatoDatabase, with "" sent when it is missing.
     */
    SharedPreferences sharedPreferences;
    /**
     * Starts as "Prepaid" and changes only in setSelectedPlan, which stores the tapped button's
     * text; sendDatatoDatabase sends it as the "plan" parameter.
     */
    String selectedPlanType = "Prepaid";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  ActivityMobileRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        // The GET request runs asynchronously, so the adapter and its dropdown watcher are
        // attached only when the response arrives, after onCreate has returned.
        loadPrimaryUsers();
        // Clearing the translucent flag and drawing system bar backgrounds are both required for
        // setStatusBarColor to take effect.
        Window window = MobileRechargeActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(MobileRechargeActivity.this, R.color.primary));

        binding.mobileRechargePhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Needed but can be left empty
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();

                // Below three characters there is no prefix to look up, so the icon is removed;
                // for example "01" clears it and "017" sets it.
                if (input.length() >= 3) {
                    String prefix = input.substring(0, 3);
                    int iconRes = getOperatorIcon(prefix);
                    // Any three-character prefix gets an icon, because getOperatorIcon falls back
                    // to a default for unknown prefixes.
                    setDrawableRight(binding.mobileRechargePhoneNumber, iconRes, 20, 20);
                } else {
                    // Remove icon if input is less than 3 characters
                    binding.mobileRechargePhoneNumber.setCompoundDrawables(null, null, null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Needed but can be left empty
            }
        });

        // Enabled from the start, so system back always closes this screen instead of using the
        // default back behaviour.
        myOnBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, myOnBackPressedCallback);

        // Routing the toolbar arrow through the dispatcher makes it take the same path as system
        // back, which ends in finish().
        binding.back.setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        // The presets only fill the amount field; the value is checked against the balance when
        // Recharge is tapped.
        binding.twentyTaka.setOnClickListener(v -> {
            binding.rechargeAmount.setText("20");
        });

        binding.fiftyTaka.setOnClickListener(v -> {
            binding.rechargeAmount.setText("50");
        });

        binding.hundredTaka.setOnClickListener(v -> {
            binding.rechargeAmount.setText("100");
        });


        // Both buttons share one handler, which highlights the tapped button, resets the other and
        // updates selectedPlanType.
        binding.btnPrepaid.setOnClickListener(v -> setSelectedPlan(binding.btnPrepaid));
        binding.btnPostpaid.setOnClickListener(v -> setSelectedPlan(binding.btnPostpaid));

        // The checks run in order and each stops at the first failure. Phone problems show as an
        // error on the text input layout, and amount problems show in a red snackbar.
        binding.btnRecharge.setOnClickListener(view -> {
            String phone = binding.mobileRechargePhoneNumber.getText().toString().trim();
            String amount = binding.rechargeAmount.getText().toString().trim();

            if (phone.isEmpty()) {
                binding.rechargeNumberLayout.setError("ফোন নাম্বার আবশ্যক");
                return;
            }

            // The length is counted after trim(), so surrounding spaces don't count; spaces or
            // dashes inside the number do.
            if (phone.length() != 11) {
                binding.rechargeNumberLayout.setError("ফোন নাম্বার অবশ্যই ১১ সংখ্যার হতে হবে");
                return;
            }

            if (amount.isEmpty()) {
                showColoredSnackbar("আপনি কোন এমাউন্ট সিলেক্ট করেন নাই", R.color.red);
                return;
            }
            // The amount must parse as an int, so a decimal or non-numeric value makes
            // Integer.parseInt throw. UserManager.currentUser must already be set by the time this
            // runs.
            if (Integer.parseInt(amount) > UserManager.currentUser.getBalance()) {
                showColoredSnackbar("পর্যাপ্ত পরিমাণে ব্যালেন্স নাই", R.color.red);
                return;
            }


            // The commission is a percentage of the amount and is subtracted from it: an amount of
            // 100 with commission 2.5 gives a cost of 2.5 and a finalCost of 97.5.
            double commission = UserManager.currentUser.getCommission();
            double cost = Double.parseDouble(amount)*commission/100;
            double finalCost = Double.parseDouble(amount) - cost;

            // The amount goes as the original string, while finalCost and commission go as double
            // extras, so the receiver must read them with the matching types.
            Intent intent = new Intent(this, MobileRechargeSendActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("amount", amount);
            intent.putExtra("finalCost", finalCost);
            intent.putExtra("commission", cost);
            startActivity(intent);


        });


    }

    /**
     * Fetches a JSON array of strings and uses it as autocomplete suggestions for the phone field.
     * The main content is dimmed and a progress overlay is shown while the request runs.
     */
    private void loadPrimaryUsers() {

        binding.mainContent.setAlpha(0.3f);

        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        String url = getString(R.string.BASE_URL) + "get_recharge_mobile.php";

        // Only the success branch restores the alpha and hides the progress overlay. On a network
        // error only the toast is shown.
        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {

                    binding.mainContent.setAlpha(1.0f);

                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    try {
                        // The response must be a top-level JSON array. Any parse error is caught
                        // below, and the field then has no suggestions.
                        JSONArray array = new JSONArray(response);
                        ArrayList<String> primaryUserList = new ArrayList<>();

                        for (int i = 0; i < array.length(); i++) {
                            primaryUserList.add(array.getString(i));
                        }

                        // The suggestion list replaces any earlier adapter on the field. An empty
                        // array leaves the dropdown with nothing to show.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, primaryUserList);
                        binding.mobileRechargePhoneNumber.setAdapter(adapter);


                        // Show dropdown after the first typed character
                        binding.mobileRechargePhoneNumber.setThreshold(1);

                        // Show dropdown when typed
                        binding.mobileRechargePhoneNumber.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                               // Calling showDropDown on every change keeps the list open while
                               // typing instead of waiting for the view's own filtering trigger.
                               if(s.length()>=1) binding.mobileRechargePhoneNumber.showDropDown();
                            }
                            @Override
                            public void afterTextChanged(Editable s) {}
                        });

                    } catch (Exception e) {
                        // The failure is only printed to the log, so the user sees no message when
                        // the suggestion list can't be parsed.
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(this, "Failed to load users", Toast.LENGTH_SHORT).show()
        );

        // A new Volley queue is created for this request, as for every other request in this
        // class.
        Volley.newRequestQueue(this).add(request);
    }


    /**
     * Converts dp to pixels with the screen density before setting bounds, because
     * setCompoundDrawables uses the drawable's bounds as they are. For example, 20 dp at density
     * 3.0 gives 60 px. A null drawable leaves the field unchanged.
     */
    private void setDrawableRight(EditText editText, int drawableRes, int widthDp, int heightDp) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableRes);
        if (drawable != null) {
            int widthPx = (int) (widthDp * getResources().getDisplayMetrics().density);
            int heightPx = (int) (heightDp * getResources().getDisplayMetrics().density);
            drawable.setBounds(0, 0, widthPx, heightPx);
            editText.setCompoundDrawables(null, null, drawable, null);
        }
    }


    /**
     * Maps a three-digit number prefix to an operator logo. Any prefix not listed falls back to a
     * generic user icon.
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
                return R.drawable.user; // ডিফল্ট আইকন
        }
    }

    /**
     * Only two views take part. The selected one gets the filled background and white text, and
     * the other gets the default background and primary-colored text.
     */
    private void setSelectedPlan(TextView selected) {
        TextView[] plans = { binding.btnPrepaid, binding.btnPostpaid };

        for (TextView tv : plans) {
            if (tv == selected) {
                tv.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_selected_background));
                tv.setTextColor(ContextCompat.getColor(this, R.color.white));
                // The stored plan is the button's visible text, so renaming the button label
                // changes the value sent to the server.
                selectedPlanType = tv.getText().toString();
            } else {
                tv.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_default_background));
                tv.setTextColor(ContextCompat.getColor(this, R.color.primary));
            }
        }
    }

    /**
     * Shows a numeric password dialog and compares the entry with the PIN held in
     * UserManager.currentUser. An empty entry and a wrong entry each show a toast and stop. Only a
     * match computes the net cost and starts the recharge request.
     */
    private void askForPin(String phone, String amount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("🔒 পিন যাচাই করুন");

        EditText input = new EditText(this);
        input.setHint("আপনার PIN লিখুন");
        // Combining the number class with the password variation gives a digit keypad and masks
        // the typed characters.
        input.setInputType(android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD | android.text.InputType.TYPE_CLASS_NUMBER);
        input.setPadding(50, 30, 50, 30); // Add some padding

        builder.setView(input);

        builder.setPositiveButton("Submit", (dialog, which) -> {
            String enteredPin = input.getText().toString().trim();
            String correctPin = UserManager.currentUser.getPin();

            if (enteredPin.isEmpty()) {
                Toast.makeText(this, "PIN দিতে হবে", Toast.LENGTH_SHORT).show();
            } else if (enteredPin.equals(correctPin)) {
                // Uses the same percentage calculation as the Recharge button: an amount of 50
                // with commission 2 gives a finalCost of 49.0.
                double commission = UserManager.currentUser.getCommission();
                double cost = Double.parseDouble(amount)*commission/100;
                double finalCost = Double.parseDouble(amount) - cost;
                makeRechargeRequest(phone, amount, finalCost);
            } else {
                Toast.makeText(this, "PIN ভুল হয়েছে", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

        builder.show();
    }

    /**
     * Returns a two-letter operator code from the first three digits of the number. Prefixes that
     * aren't listed get the fallback code. The phone must have at least three characters, or
     * substring throws.
     */
    private String getOperatorCode(String phone) {
        String prefix = phone.substring(0, 3);
        switch (prefix) {
            case "017":
            case "013":
                return "GP"; // Grameenphone
            case "018":
            case "014":
                return "RB"; // Robi
            case "019":
                return "BL"; // Banglalink
            case "015":
                return "TT"; // Teletalk
            case "016":
                return "AT"; // Airtel
            default:
                return "SK"; // default fallback
        }
    }

    /**
     * Sends the recharge to the external API as a JSON POST. Only on success does it record the
     * transaction through sendDatatoDatabase with status "Pending". On failure nothing is
     * recorded, and the error text is written to tvResponse.
     */
    private void makeRechargeRequest(String phone, String amount,double finalCost) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        // The transaction id comes from the current time in milliseconds. The same value is sent
        // to the API and stored in the app's database, which links the two records.
        String tranId = "TXN" + System.currentTimeMillis();

        if (selectedPlanType.equalsIgnoreCase("Prepaid")) {}
        // The operator code depends only on the number's prefix; the selected plan type does not
        // change it.
        String operator = getOperatorCode(phone);

        // A failed put is only logged, and the request is still sent with whatever fields were
        // added before the failure.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("number", phone);
            jsonBody.put("type", "1");
            jsonBody.put("operator", operator);
            jsonBody.put("tran_id", tranId);
            jsonBody.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://secure.sohojpaybd.com/recharge/request/create";

        // The constructor is given a JSONObject body, so the request is sent as JSON. The success
        // branch needs the response to be a JSON object.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    // Success response
                    Log.d("RechargeResponse", response.toString());
                    Toast.makeText(this, response.toString(), Toast.LENGTH_LONG).show();
                    response.optString("message", "");
                    // The transaction is stored with status "Pending" after the API accepts the
                    // request, so the stored record reflects a request sent, not a confirmed
                    // top-up.
                    sendDatatoDatabase(phone, amount,finalCost,"Pending",tranId);
                    showColoredSnackbar("Recharge request sent. Pending verification...", R.color.warning_orange);

                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    // Handle error (e.g., network, 400, 500 etc.)
                    showColoredSnackbar("Recharge API request failed", R.color.red);
                    // error.getMessage() can be null, and string concatenation then shows the text
                    // "null".
                    binding.tvResponse.setText("Recharge API request failed" + error.getMessage());


                }
        ) {
            // The API key and JSON content type travel as headers on every call of this request.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Accept", "application/json");
                headers.put("SOHOJPAY-API-KEY", "YOUR_SOHOJPAY_API_KEY");
                return headers;
            }
        };

        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Posts the recharge as form parameters to the app's own insert endpoint. "phone" is the
     * signed-in account from preferences and "rechargenumber" is the topped-up number. Any
     * successful HTTP response shows the success snackbar, whatever its body says.
     */
    private void sendDatatoDatabase(String phone, String amount, double finalCost, String status, String trxId) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);


        String url = getString(R.string.BASE_URL) + "mobilerechargeinsert.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    showColoredSnackbar("মোবাইল রিচার্জ সাকসেস হয়েছে", R.color.success_green);
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    showColoredSnackbar("রিচার্জ রিকুয়েস্ট ব্যর্থ", R.color.red);
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> myMap = new HashMap<>();
                // This runs when Volley builds the request body, so UserManager.currentUser must
                // be non-null then, or getName throws.
                myMap.put("name", UserManager.currentUser.getName());
                myMap.put("phone", sharedPreferences.getString("phone",""));
                myMap.put("plan", selectedPlanType);
                myMap.put("rechargenumber",phone);
                myMap.put("amount",amount);
                // The stored cost is the net amount after commission, written with String.valueOf,
                // so 97.5 is sent as "97.5" and 98 as "98.0".
                myMap.put("cost",String.valueOf(finalCost));
                myMap.put("status",status);
                myMap.put("trxId",trxId);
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
     * Posts a user id and cost to the balance deduction endpoint. On success it reloads the user
     * through loadUserByPhone so the displayed balance matches the server. On error it shows
     * Volley's error message in a toast.
     */
    private void deductVoucherBalance(String user_id, double cost) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);


        String url = getString(R.string.BASE_URL) + "deduct_voucher_balance_for_drive_offer.php";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    // loadUserByPhone shows the progress overlay again and hides it when its own
                    // response arrives.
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
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    /**
     * Reloads the signed-in account from the server by its stored phone number, replaces
     * UserManager.currentUser and updates the balance label. The Recharge checks and the
     * commission math read the user set here.
     */
    private void loadUserByPhone() {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL)+ "fetch_user_by_phone.php";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // A response carrying an "error" key is skipped without a message, and the
                        // earlier currentUser and balance text stay as they were.
                        if (!obj.has("error")) {
                            // Every field must be present with a parsable type. One missing key
                            // throws JSONException before currentUser is replaced, and the catch
                            // below shows "JSON error".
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
                            // Replaces the shared current-user object that the rest of the app
                            // reads, not just this screen's copy.
                            UserManager.currentUser = user;
                            // The cast to int drops the fraction, so a balance of 152.75 is shown
                            // as 152.
                            binding.tvAvailableBalance.setText("Available Balance: " + (int) user.getBalance() + "৳");

                        }
                    } catch (JSONException e) {
                        // Also reached when the body is not a JSON object. The progress overlay
                        // was already hidden above, so the screen stays usable.
                        e.printStackTrace();
                        Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // A network failure only restores the UI. No message is shown and currentUser
                    // stays as it was.
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1.0f);

                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();
                data.put("phone", sharedPreferences.getString("phone",""));
                return data;
            }
        };
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    // Function to show a colored Snackbar
    private void showColoredSnackbar(String message, int colorRes) {
        // The snackbar is attached to the root view, so it appears at the bottom of the whole
        // screen. It is styled with a solid background in the given color resource.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorRes)); // Set background color

        // Customize Snackbar text
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        // The message text view is found by the Material library's snackbar_text id before the
        // white, bold, 16sp styling is applied.
        textView.setTextColor(Color.WHITE); // Set text color
        textView.setTextSize(16); // Increase text size
        textView.setTypeface(Typeface.DEFAULT_BOLD); // Make text bold

        // Customize Action Button
        snackbar.setActionTextColor(Color.YELLOW); // Color of action button text
        // The OK action only dismisses the snackbar early; LENGTH_LONG would close it anyway.
        snackbar.setAction("OK", v -> snackbar.dismiss());

        snackbar.show();
    }

    /**
     * Refreshing here, not only in onCreate, means the balance and user data are reloaded each
     * time the screen returns to the foreground, for example after coming back from
     * MobileRechargeSendActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUserByPhone();
    }
}
