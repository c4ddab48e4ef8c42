/*
 * Shows the "Combo" offers for one operator in a scrolling list. onCreateView inflates the layout,
 * reads operator and sim from the arguments, binds an IndiaOfferAdapter to the list field and
 * starts one fetch. fetchDriveOffer posts operator and type to the server through a Volley queue
 * that is made once per fragment. Its callbacks refill that same list and switch between the
 * progress, list and no-result views. onDestroy cancels whatever is still pending.
 */
package com.example.walletbd2.global.india.offer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComboFragment extends Fragment {
    RecyclerView recyclerView;
    RelativeLayout progressBar;
    /**
     * Handed by reference to the adapter, so clearing and refilling it in the response callback
     * changes what the adapter shows once notifyDataSetChanged runs.
     */
    ArrayList<IndiaOffer> list;
    IndiaOfferAdapter adapter;
    LinearLayout no_result;
    private String phone;
    /**
     * Created on the first fetch and reused for the fragment's life; onDestroy is what stops it.
     */
    private RequestQueue requestQueue;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_airtel, container, false);
        recyclerView = v.findViewById(R.id.rvAirtel);
        progressBar = v.findViewById(R.id.progress_layout);
        no_result = v.findViewById(R.id.no_result);
        list = new ArrayList<>();

        // FLAG_SECURE is set on the host activity's window, so screenshots and screen recording
        // are blocked for the whole activity, not only this fragment, and nothing here clears it
        // later.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        String operator = "Jio";
        // The default applies only when there is no arguments Bundle; with a Bundle, a missing key
        // makes getString return null in place of "Jio".
        if (getArguments() != null){
            operator = getArguments().getString("operator");
        }
        String sim ="RJ";
        if (getArguments() != null){
            sim = getArguments().getString("sim");
        }
        // The adapter keeps operator and sim to pick the row icon and to pass both on when an
        // offer is tapped.
        adapter = new IndiaOfferAdapter(getContext(), list, operator, sim);
        recyclerView.setAdapter(adapter);

        fetchDriveOffer(operator, "Combo");

        return v;
    }
    private void fetchDriveOffer(String operator, String type) {
        // The list stays hidden until a reply arrives; each callback below hides the progress view
        // again.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        String url = getContext().getString(R.string.BASE_URL) + "fetch_indian_drive_offers.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    no_result.setVisibility(View.GONE);
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // optBoolean yields false when "success" is absent or not a boolean, so
                        // such replies take the toast branch.
                        if (jsonResponse.optBoolean("success")) {
                            JSONArray offers = jsonResponse.optJSONArray("data");
                            // A missing or empty "data" array shows no_result and leaves the list
                            // hidden; older items are kept, since clear runs only when new offers
                            // arrive.
                            if (offers != null && offers.length() > 0) {
                                list.clear();
                                for (int i = 0; i < offers.length(); i++) {
                                    JSONObject offerObj = offers.getJSONObject(i);
                                    // optString gives an empty string for an absent field, so a
                                    // partial offer still becomes a row with blanks.
                                    IndiaOffer offer = new IndiaOffer(
                                            offerObj.optString("name"),
                                            offerObj.optString("price"),
                                            offerObj.optString("validity"),
                                            offerObj.optString("type"),
                                            offerObj.optString("pricebd")
                                    );
                                    list.add(offer);
                                }
                                adapter.notifyDataSetChanged();
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                no_result.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(getContext(), "Failed to load requests: " + jsonResponse.optString("message",
                                    "Unknown error"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "JSON parsing error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                },
                error -> {
                    // Only the spinner is hidden here; the list stays gone and no_result keeps its
                    // earlier state.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getContext(),
                            "Network error fetching requests: " + (error.getMessage() != null ? error.getMessage() : "Unknown"),
                            Toast.LENGTH_LONG).show();
                    error.printStackTrace();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this while building the POST body and sends the pairs form-encoded;
                // operator and type are the values passed to this fetch.
                Map<String, String> params = new HashMap<>();
                params.put("operator", operator);
                params.put("type", type);
                return params;
            }
        };
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(stringRequest);
    }

    /** Drops the replies still to come, which would need a context this fragment no longer has, and ends the threads. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }
}
