/*
 * Lists the regular packages for one operator, named by the "operator" Intent extra. onCreate
 * binds an empty list to an MBOfferAdapter and calls fetchDrivesByOperator, which POSTs the
 * operator name. On a "success" status the same list is refilled from the "drives" array and the
 * adapter is notified. Every outcome switches between the RecyclerView and the no-result view, and
 * the request queue is kept in a field so onDestroy can stop it.
 */
package com.example.walletbd2.mb_package;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.drive_offer.DriveOffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegularPackageFinalActivity extends AppCompatActivity {
    /**
     * Holds the queue of the latest fetch so onDestroy can stop it.
     */
    private RequestQueue queue;
    RecyclerView recyclerView;
    RelativeLayout progressBar;
    MBOfferAdapter adapter;
    /**
     * The adapter holds this same list, so it must be changed in place with clear and add rather
     * than reassigned, or the adapter would stop seeing updates.
     */
    ArrayList<DriveOffer> list;
    LinearLayout no_result;

    ImageView back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_package_final);
        recyclerView = findViewById(R.id.rvRegular);
        progressBar = findViewById(R.id.progress_layout);
        no_result = findViewById(R.id.no_result);
        back = findViewById(R.id.back);
        list = new ArrayList<>();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // The operator name goes both to the adapter and to the request; if the extra is missing,
        // it is null in both places.
        String opName = getIntent().getStringExtra("operator");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MBOfferAdapter(this,list,opName);
        recyclerView.setAdapter(adapter);
        fetchDrivesByOperator(opName);
    }
    private void fetchDrivesByOperator(String operatorName) {
        progressBar.setVisibility(View.VISIBLE);
        String url = getString(R.string.BASE_URL) + "get_regular_packages_for_app.php";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    try {
                        JSONObject root = new JSONObject(response);
                        if (root.getString("status").equals("success")) {
                            JSONArray array = root.getJSONArray("drives");

                            // Cleared before refilling so a repeated fetch does not duplicate
                            // rows.
                            list.clear();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                // All values are passed as strings, and the third constructor
                                // argument is always "0". A missing key throws and skips the
                                // notify below.
                                DriveOffer d = new DriveOffer(
                                        obj.getString("title"),
                                        obj.getString("price"),
                                        "0",
                                        obj.getString("commission"),
                                        obj.getString("packageId")

                                );
                                list.add(d);
                            }

                            adapter.notifyDataSetChanged();
                            // An empty "drives" array counts as success but still shows the
                            // no-result view.
                            if (list.isEmpty()) {
                                no_result.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                no_result.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A non-success status hides the list and toasts the server's
                            // "message"; if that key is missing, getString throws into the catch
                            // below.
                            no_result.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            Toast.makeText(this, root.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        no_result.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        Toast.makeText(this, "JSON Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    no_result.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    String errorMsg = "Unknown error";
                    // Shows the HTTP status code when a response exists, otherwise the error's own
                    // message, otherwise "Unknown error".
                    if (error.networkResponse != null) {
                        errorMsg = "Error Code: " + error.networkResponse.statusCode;
                    } else if (error.getMessage() != null) {
                        errorMsg = error.getMessage();
                    }
                    Toast.makeText(this, "Error: " + errorMsg, Toast.LENGTH_LONG).show();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("operator", operatorName);

                return params;
            }
        };

        // 10-second timeout with no retries; the backoff multiplier does not apply when no retries
        // are allowed.
        request.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        // A new queue is created on each call, and the field keeps only the latest one.
        queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queue != null) queue.stop(); // the queue's threads end with the screen
    }
}
