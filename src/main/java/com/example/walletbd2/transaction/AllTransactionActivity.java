/*
 * Shows the transaction history for the phone number saved in preferences. onCreate wires the
 * views and the bottom bar, creates requestList, hands that same list object to
 * TransactionAdapter, then calls fetchTransactions. That method POSTs the stored phone to
 * get_transaction.php. Its Volley callback, which runs on the main thread, empties and refills the
 * shared list and tells the adapter to redraw. Each outcome is shown through the progress overlay,
 * the no_result panel or a toast, and the request queue lives as long as the screen.
 */
package com.example.walletbd2.transaction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.DateConverter;
import com.example.walletbd2.MainActivity;
import com.example.walletbd2.R;
import com.example.walletbd2.addBalance.AddBalanceHistoryActivity;
import com.example.walletbd2.profile.ProfileActivity;
import com.example.walletbd2.successmobilerecharge.SuccessMobileRechargeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllTransactionActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    ImageView back;
    LinearLayout bottomBar;
    private TransactionAdapter adapter;
    /**
     * The adapter reads this same object, so rows change only through clear and add on it,
     * followed by a notify call; assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<TransactionRequestModel> requestList;
    /**
     * Built in onCreate before fetchTransactions adds its request, and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    RelativeLayout progressBar;

    LinearLayout rechargerIcon,homeIcon,transactionIcon,inboxIcon,profileIcon;
    SharedPreferences sharedPreferences;
    ImageView homeImage, trImage, profileImage;
    LinearLayout no_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_transaction);

        recyclerView = findViewById(R.id.recyclerViewMobileRechargeRequests);
        progressBar = findViewById(R.id.progress_layout);
        no_result = findViewById(R.id.no_result);
        bottomBar = findViewById(R.id.bottomBar);
        back = findViewById(R.id.back);
        rechargerIcon = findViewById(R.id.rechargerIcon);
        homeIcon = findViewById(R.id.homeIcon);
        transactionIcon = findViewById(R.id.transactionIcon);
        inboxIcon = findViewById(R.id.inboxIcon);
        profileIcon = findViewById(R.id.profileIcon);
        homeImage = findViewById(R.id.homeImage);
        trImage = findViewById(R.id.trImage);
        profileImage = findViewById(R.id.profileImage);
        // Same preferences file whose phone key fetchTransactions sends; a missing key sends an
        // empty phone value.
        sharedPreferences = getSharedPreferences("myApp", Context.MODE_PRIVATE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // TransactionAdapter keeps this exact list, not a copy, which is why fetchTransactions
        // refills it in place.
        requestList = new ArrayList<>();
        adapter = new TransactionAdapter(requestList, this);
        recyclerView.setAdapter(adapter);

        requestQueue = Volley.newRequestQueue(this);

        // Called only after the adapter and queue exist, because the response callback writes into
        // requestList and notifies adapter.
        fetchTransactions();

        Window window = getWindow();
        // setStatusBarColor takes effect only when the window draws system bar backgrounds and the
        // status bar is not translucent, so both flag changes come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));

        homeIcon.setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
        // Opens a fresh copy of this same screen on top, which fetches the list again.
        transactionIcon.setOnClickListener(v -> startActivity(new Intent(this, AllTransactionActivity.class)));
        inboxIcon.setOnClickListener(v -> startActivity(new Intent(this, AddBalanceHistoryActivity.class)));
        profileIcon.setOnClickListener(v -> startActivity(new Intent(this, ProfileActivity.class)));
        rechargerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AllTransactionActivity.this, SuccessMobileRechargeActivity.class));

            }
        });

    }

    private void fetchTransactions() {
        // The overlay stays up until a callback runs; the success and the error callback each hide
        // it first.
        progressBar.setVisibility(View.VISIBLE);
        String url = getString(R.string.BASE_URL) + "get_transaction.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // optBoolean gives false when success is missing or not a boolean, so such
                        // replies take the No data found branch and leave the rows already shown
                        // untouched.
                        if (jsonResponse.optBoolean("success")) {
                            JSONArray requests = jsonResponse.optJSONArray("data");
                            if (requests == null) requests = new JSONArray(); // no rows
                            // Cleared only after a successful reply, so a failed or unsuccessful
                            // fetch keeps the rows already on screen.
                            requestList.clear();
                            for (int i = 0; i < requests.length(); i++) {
                                JSONObject obj = requests.getJSONObject(i);

                                // optString returns an empty string for a missing key, so a row
                                // that omits a field still builds a model with text in it.
                                String transaction_id = obj.optString("transaction_id");
                                String name = obj.optString("name");
                                String phone = obj.optString("phone");
                                String extra = obj.optString("extra");
                                String amount = obj.optString("amount");
                                String status = obj.optString("status");
                                String created_at = obj.optString("created_at");
                                String transaction_type = obj.optString("transaction_type");
                                String extra1 = obj.optString("fuck");
                                String cur_bal = obj.optString("cur_bal");
                                String extra2 = obj.optString("extra2");


                                // The model stores the converted text rather than the raw
                                // created_at, and the adapter shows and copies it as stored.
                                String date =DateConverter.convertDate(created_at);

                                requestList.add(new TransactionRequestModel(transaction_id,name,phone, extra,amount, status, date, transaction_type,extra1,cur_bal,extra2));
                            }
                            adapter.notifyDataSetChanged();

                            // An empty data array, or a missing one turned into an empty array
                            // above, shows the no_result panel instead of a blank list.
                            no_result.setVisibility(requestList.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        // Reached for a body that is not a JSON object or a data element that is
                        // not an object.
                        e.printStackTrace();
                        Toast.makeText(this, "Parse error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The stored phone is the only form field sent.
                params.put("phone", sharedPreferences.getString("phone", ""));
                return params;
            }
        };

        requestQueue.add(stringRequest);
    }

    /**
     * Clears all three bar images before selecting the given one, so when the argument is one of
     * them exactly one ends up selected.
     */
    private void setActiveItem(ImageView selectedImage) {
        homeImage.setSelected(false);
        trImage.setSelected(false);
        profileImage.setSelected(false);

        selectedImage.setSelected(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) requestQueue.stop(); // the queue's threads end with the screen
    }
}
