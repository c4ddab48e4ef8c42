/*
 * Checks a phone number against the package price and the user's balance, works out the cost and
 * the dealer's share, and then passes everything to MBSendVerifyActivity. Two requests go to the
 * server. The one on start fills the number field's dropdown, and the one on purchase fetches the
 * upline rate for users whose type does not contain "Self". The fields commission, finalCost and
 * userGetCommission are shared by the click handler, setUplineCommission and goNextActivity, so
 * goNextActivity may run only after both derived values are set.
 */
package com.example.walletbd2.mb_package;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityMbsendOfferBinding;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows one package (from MBOfferAdapter or the home PackageAdapter: name, price, time, operator, id,
 * commission) and takes the number to recharge. Costs are worked out as in
 * SuccessMobileRechargeActivity: finalCost = price - commission; for a user whose type is not "Self"
 * the upline's share (user_commission) comes from get_user_commission.php. Then MBSendVerifyActivity.
 */
public class MBSendOfferActivity extends AppCompatActivity {

    ActivityMbsendOfferBinding binding;
    /**
     * Copied from the Intent in onCreate. The price stays a string because it is shown and
     * forwarded as text, and it is parsed only when Buy is pressed.
     */
    String name, price, time, operator, id;
    /**
     * commission is the amount taken off the price. finalCost and userGetCommission are filled in
     * by the buy click before goNextActivity reads them.
     */
    double commission, finalCost, userGetCommission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMbsendOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        price = intent.getStringExtra("price");
        time = intent.getStringExtra("time");
        operator = intent.getStringExtra("operator");
        id = intent.getStringExtra("id");
        // Falls back to 0 when the extra is missing or was not put as a double; finalCost then
        // equals the full price.
        commission = intent.getDoubleExtra("commission", 0);

        binding.offerName.setText(name);
        binding.offerPrice.setText("৳" + price);
        binding.offerTime.setText("Validity: " + time);
        // Rounded to one decimal place: a commission of 2.46 shows as 2.5.
        binding.offerCommission.setText("৳" + String.format("%.1f", commission));
        binding.operatorImage.setImageResource(getOperatorIcon(operator));

        // Runs at once, so the dimmed overlay covers the form until the number list arrives or the
        // request fails.
        loadPrimaryUsers();

        binding.btnBuyNow.setOnClickListener(view -> {
            String phone = binding.rechargeNumber.getText().toString().trim();

            // The checks run in order and stop at the first failure: empty, then the "01" prefix,
            // then exactly 11 characters. A 10-character input that starts with 01 passes the
            // second check and fails the third.
            if (phone.isEmpty()) {
                binding.rechargeNumberLayout.setError("ফোন নাম্বার আবশ্যক");
                return;
            } else if (!phone.startsWith("01")) {
                binding.rechargeNumberLayout.setError("\u09ab\u09cb\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u0985\u09ac\u09b6\u09cd\u09af\u0987 01 \u09a6\u09bf\u09af\u09bc\u09c7 \u09b6\u09c1\u09b0\u09c1 \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7");
                return;
            } else if (phone.length() != 11) {
                binding.rechargeNumberLayout.setError("ফোন নাম্বার অবশ্যই ১১ সংখ্যার হতে হবে");
                return;
            }

            // The full price, not finalCost, is compared with the balance; a package priced 100 is
            // refused when the balance is 99.5.
            double amount = Double.parseDouble(price);
            if (amount > UserManager.currentUser.getBalance()) {
                showColoredSnackbar("পর্যাপ্ত পরিমাণে ব্যালেন্স নাই", R.color.red);
                return;
            }

            // Example: a price of "100" with a commission of 2.5 gives a finalCost of 97.5.
            finalCost = amount - commission;
            String type = UserManager.currentUser.getTypeUser();

            // The test uses contains, not equals, so any type string that includes "Self" skips
            // the upline lookup and carries a zero dealer share.
            if (type.contains("Self")) {
                userGetCommission = 0;
                goNextActivity(phone);
            } else {
                // As in SuccessMobileRechargeActivity, the user's type_user is sent as user_id.
                binding.mainContent.setAlpha(0.3f);
                // The dim and the spinner stay until setUplineCommission restores them; both
                // request callbacks call it.
                binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
                String url = getString(R.string.BASE_URL) + "get_user_commission.php";
                StringRequest request = new StringRequest(Request.Method.POST, url,
                        response -> {
                            // Stays 0 if the status is not success or the body does not parse, so
                            // a bad answer still goes ahead with a zero upline rate.
                            double upline = 0;
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.getString("status").equals("success")) {
                                    upline = jsonObject.getDouble("commission");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The share is computed before goNextActivity, so the Intent carries
                            // the new value and not the one from an earlier tap.
                            setUplineCommission(amount, upline);
                            goNextActivity(phone);
                        },
                        error -> {
                            // A network failure is handled like a zero upline rate, and the
                            // purchase still goes on to verification.
                            setUplineCommission(amount, 0);
                            goNextActivity(phone);
                        }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> map = new HashMap<>();
                        map.put("user_id", type);
                        return map;
                    }
                };
                Volley.newRequestQueue(this).add(request);
            }
        });
    }

    /**
     * The share is a percentage of the price: an upline rate of 3 minus the user's own rate of 2
     * gives 1, so a price of 100 yields 1.0. If the user's rate is higher than the upline's, the
     * result is negative.
     */
    private void setUplineCommission(double amount, double upline) {
        binding.mainContent.setAlpha(1f);
        binding.progressLayout.progressLayout.setVisibility(View.GONE);
        double dealerCommission = upline - UserManager.currentUser.getCommission();
        userGetCommission = amount * dealerCommission / 100;
    }

    /**
     * amount goes on as the original price string, while finalCost, commission and user_commission
     * are doubles, so the receiver must read each one with the matching getter type.
     */
    private void goNextActivity(String phone) {
        Intent intent = new Intent(this, MBSendVerifyActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("amount", price);
        intent.putExtra("finalCost", finalCost);
        intent.putExtra("commission", commission);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("time", time);
        intent.putExtra("user_commission", userGetCommission);
        startActivity(intent);
    }

    /**
     * Fills the number field's suggestions from get_recharge_mobile.php, which is expected to
     * return a JSON array. Any other body leaves the field without suggestions, and the error is
     * only logged.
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
                        JSONArray jsonArray = new JSONArray(response);
                        ArrayList<String> numberList = new ArrayList<>();
                        // JSONArray.getString also turns non-string elements into their text form,
                        // so numeric entries still become suggestions.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            numberList.add(jsonArray.getString(i));
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                                android.R.layout.simple_dropdown_item_1line, numberList);
                        binding.rechargeNumber.setAdapter(adapter);
                        // A threshold of 1 together with the watcher opens the dropdown after
                        // every edit while the field holds text.
                        binding.rechargeNumber.setThreshold(1);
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
                error -> {
                    binding.mainContent.setAlpha(1f);
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    Toast.makeText(this, "Failed to load users", Toast.LENGTH_SHORT).show();
                });
        Volley.newRequestQueue(this).add(request);
    }

    // Codes from MBOfferAdapter (GP, RB, ...) and names from PackageAdapter (grameenphone, ...).
    private int getOperatorIcon(String operator) {
        // Matching ignores case, so "GP" and "Grameenphone" both give the same icon. A null or
        // unrecognised operator gets the app logo.
        if (operator == null) return R.drawable.logo;
        switch (operator.toLowerCase()) {
            case "gp":
            case "grameenphone":
                return R.drawable.grammen;
            case "rb":
            case "robi":
                return R.drawable.robi;
            case "at":
            case "airtel":
                return R.drawable.airtel;
            case "bl":
            case "banglalink":
                return R.drawable.bangalink;
            case "tt":
            case "teletalk":
                return R.drawable.teletalk;
            // This operator is matched only by its code; there is no full-name case for it.
            case "sk":
                return R.drawable.skitto;
            default:
                return R.drawable.logo;
        }
    }

    private void showColoredSnackbar(String message, int colorResId) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorResId));
        // Looks up the Material snackbar's own text view by its library id so it can be restyled.
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        snackbar.setActionTextColor(Color.YELLOW);
        // The OK action only dismisses; without a tap, the snackbar goes away after LENGTH_LONG.
        snackbar.setAction("OK", v -> snackbar.dismiss());
        snackbar.show();
    }
}
