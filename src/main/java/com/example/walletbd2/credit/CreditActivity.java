/*
 * Shows the current user's credit: the total, progress toward a fixed 15000 target, a list of
 * credit entries and a list of conversions. onCreate runs initViews before loadData because the
 * response handler writes into the lists, adapters and views that initViews creates. It runs
 * getUserPhone before loadData because the phone goes into the request URL. A single GET returns
 * one JSON object, whose parts are applied in order: total, progress, credit list, conversion
 * list. Each list shows either its RecyclerView or a no-data card.
 */
package com.example.walletbd2.credit;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.utility.UserManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreditActivity extends AppCompatActivity {

    private TextView tvTotalCredit, tvProgressText;
    private RecyclerView recyclerCreditList, recyclerConversionList;
    private List<CreditModel> creditList;
    private List<ConversionModel> conversionList;
    private CreditListAdapter creditAdapter;
    private ConversionListAdapter conversionAdapter;
    private CardView cardNoData, cardNoConversion;
    /**
     * Starts as an empty string so the field is never null; getUserPhone replaces it before the
     * URL is built.
     */
    private String userPhone = "";
    /**
     * "#0.00" keeps exactly two decimals with no grouping, so 1234.5 shows as "1234.50" and 0.5 as
     * "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_credit);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        initViews();
        getUserPhone();
        loadData();
    }

    private void initViews() {
        tvTotalCredit = findViewById(R.id.tvTotalCredit);
        tvProgressText = findViewById(R.id.tvProgressText);
        recyclerCreditList = findViewById(R.id.recyclerCreditList);
        recyclerConversionList = findViewById(R.id.recyclerConversionList);
        cardNoData = findViewById(R.id.cardNoData);
        cardNoConversion = findViewById(R.id.cardNoConversion);
        findViewById(R.id.back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        // The adapters keep these same list objects, so loadData fills them in place instead of
        // replacing them.
        creditList = new ArrayList<>();
        creditAdapter = new CreditListAdapter(creditList);
        recyclerCreditList.setLayoutManager(new LinearLayoutManager(this));
        recyclerCreditList.setAdapter(creditAdapter);

        conversionList = new ArrayList<>();
        conversionAdapter = new ConversionListAdapter(conversionList);
        recyclerConversionList.setLayoutManager(new LinearLayoutManager(this));
        recyclerConversionList.setAdapter(conversionAdapter);
    }

    private void getUserPhone() {
        // Needs UserManager.currentUser to be set already. The phone read here is used only to
        // build the URL in loadData.
        userPhone = UserManager.currentUser.getPhone();
    }

    private void loadData() {
        // Uri.encode escapes characters such as a leading "+" so the phone arrives intact as the
        // query value.
        String url = getString(R.string.BASE_URL) + "get_credit_data.php?phone=" + Uri.encode(userPhone);
        // Each load creates a new request queue, which is not kept in a field.
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(
                Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);

                        // Set Total Credit
                        double totalCredit = json.getDouble("total_credit");
                        tvTotalCredit.setText(df.format(totalCredit));

                        // Progress toward the 15000 target, capped at 100%
                        double progress = (totalCredit / 15000.0) * 100.0;
                        if (progress > 100) progress = 100;

                        // The int cast drops the fraction instead of rounding. A total of 1234
                        // gives 8.2266 and shows "1234.00 / 15000 (8%)"; a total of 20000 gives
                        // 133.3, which the line above caps to 100.
                        tvProgressText.setText(df.format(totalCredit) + " / 15000 (" + (int) progress + "%)");

                        // Parse Credit List
                        creditList.clear();
                        // A missing key throws here into the catch. By then the total and progress
                        // are already on screen, and neither adapter has been notified.
                        JSONArray creditArray = json.getJSONArray("credit_list");

                        for (int i = 0; i < creditArray.length(); i++) {
                            JSONObject obj = creditArray.getJSONObject(i);
                            creditList.add(new CreditModel(
                                    obj.getString("name"),
                                    obj.getString("phone"),
                                    obj.getDouble("amount"),
                                    obj.getDouble("credit"),
                                    obj.getString("type"),
                                    obj.getString("created_at")
                            ));
                        }

                        // Exactly one of the card and the list is visible, chosen by whether any
                        // entry was parsed.
                        if (creditList.isEmpty()) {
                            cardNoData.setVisibility(View.VISIBLE);
                            recyclerCreditList.setVisibility(View.GONE);
                        } else {
                            cardNoData.setVisibility(View.GONE);
                            recyclerCreditList.setVisibility(View.VISIBLE);
                        }
                        creditAdapter.notifyDataSetChanged();

                        // Parse Conversion List
                        conversionList.clear();
                        // This part runs only if the whole credit list parsed, since any earlier
                        // exception skips straight to the catch.
                        JSONArray conversionArray = json.getJSONArray("conversion_list");

                        for (int i = 0; i < conversionArray.length(); i++) {
                            JSONObject obj = conversionArray.getJSONObject(i);
                            conversionList.add(new ConversionModel(
                                    obj.getString("name"),
                                    obj.getString("phone"),
                                    obj.getDouble("credit_amount"),
                                    obj.getDouble("balance_added"),
                                    obj.getString("created_at")
                            ));
                        }

                        if (conversionList.isEmpty()) {
                            cardNoConversion.setVisibility(View.VISIBLE);
                            recyclerConversionList.setVisibility(View.GONE);
                        } else {
                            cardNoConversion.setVisibility(View.GONE);
                            recyclerConversionList.setVisibility(View.VISIBLE);
                        }
                        conversionAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        // A parse failure shows the exception message. The views keep whatever the
                        // steps before the failing one had set.
                        Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(this, "Network Error", Toast.LENGTH_SHORT).show()
        );
        queue.add(request);
    }
}
