/*
 * Loads one operator's package list with a POST that carries the operator's code, and shows the
 * results in a RecyclerView through MBOfferAdapter. onCreateView builds the view, creates the
 * adapter around the shared list and starts the fetch. The response callback refills that list in
 * place and notifies the adapter, and showList switches between the rows and the empty-state view.
 * Subclasses supply only the code, through the constructor.
 */
package com.example.walletbd2.mb_package;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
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

/**
 * One tab of MBPackageActivity: the regular packages of one operator (GP, RB, AT, BL, TT), loaded
 * from get_regular_packages_for_app.php as RegularPackageFinalActivity loads them and shown with
 * MBOfferAdapter. The five operator fragments only name their operator code.
 */
public abstract class OperatorPackageFragment extends Fragment {
    /**
     * Fixed for each subclass; it is sent as the request's operator parameter and is also given to
     * the adapter.
     */
    private final String operator;
    RecyclerView recyclerView;
    RelativeLayout progressBar;
    LinearLayout no_result;
    /**
     * Handed to MBOfferAdapter when it is created, then cleared and refilled in place by the fetch
     * callback before notifyDataSetChanged.
     */
    ArrayList<DriveOffer> list = new ArrayList<>();
    MBOfferAdapter adapter;

    protected OperatorPackageFragment(String operator) {
        this.operator = operator;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every operator tab inflates this same layout and these view ids, whatever operator it
        // serves.
        View v = inflater.inflate(R.layout.fragment_airtel, container, false);
        recyclerView = v.findViewById(R.id.rvAirtel);
        progressBar = v.findViewById(R.id.progress_layout);
        no_result = v.findViewById(R.id.no_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts on the still-empty list; rows appear only after the fetch succeeds.
        adapter = new MBOfferAdapter(getContext(), list, operator);
        recyclerView.setAdapter(adapter);
        // A fetch starts on every onCreateView, so a tab whose view was destroyed and rebuilt
        // loads its packages again.
        fetchPackages();
        return v;
    }

    private void fetchPackages() {
        // Kept for the callbacks, which may come after the fragment has left its activity.
        Context context = requireContext();
        progressBar.setVisibility(View.VISIBLE);
        String url = context.getString(R.string.BASE_URL) + "get_regular_packages_for_app.php";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    try {
                        JSONObject root = new JSONObject(response);
                        // Any status other than success shows the empty view and the server's
                        // message; if the message field is missing, the exception lands in the
                        // JSON catch below.
                        if (root.getString("status").equals("success")) {
                            JSONArray array = root.getJSONArray("drives");
                            // Clearing first stops repeated loads from doubling the rows.
                            list.clear();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                // Validity is always "0" here, and DriveOffer drops the commission
                                // string. A row missing title, price, commission or packageId ends
                                // the whole parse in the catch below.
                                list.add(new DriveOffer(
                                        obj.getString("title"),
                                        obj.getString("price"),
                                        "0",
                                        obj.getString("commission"),
                                        obj.getString("packageId")));
                            }
                            adapter.notifyDataSetChanged();
                            // An empty drives array counts as no result and shows the empty-state
                            // view.
                            showList(!list.isEmpty());
                        } else {
                            showList(false);
                            Toast.makeText(context, root.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showList(false);
                        Toast.makeText(context, "JSON Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    showList(false);
                    // Uses the HTTP status code when there is a network response, otherwise the
                    // exception message, and "Unknown error" when neither is available.
                    String errorMsg = "Unknown error";
                    if (error.networkResponse != null) {
                        errorMsg = "Error Code: " + error.networkResponse.statusCode;
                    } else if (error.getMessage() != null) {
                        errorMsg = error.getMessage();
                    }
                    Toast.makeText(context, "Error: " + errorMsg, Toast.LENGTH_LONG).show();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("operator", operator);
                return params;
            }
        };
        // A 10-second timeout with zero retries: a slow server fails once, and the POST is not
        // sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(request);
    }

    /**
     * After each call exactly one of the two views is visible: the rows when hasRows is true, the
     * empty-state view otherwise.
     */
    private void showList(boolean hasRows) {
        no_result.setVisibility(hasRows ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(hasRows ? View.VISIBLE : View.GONE);
    }
}
