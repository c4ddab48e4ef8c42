/*
 * Shows the current user's resellers. Each onResume posts the user id to fetch_resellers.php,
 * rebuilds the shared list from the "data" array and notifies ResellerAdapter, so coming back from
 * AddResellerActivity reloads the list. A dimmed form with the progress overlay marks a request in
 * flight, and both callbacks restore it first. An empty result shows only a toast and leaves the
 * list empty on screen.
 */
package com.example.walletbd2.addUser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityResellerListBinding;
import com.example.walletbd2.utility.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists this user's resellers (fetch_resellers.php). Tapping a row opens ResellerAdapter's details
 * dialog; the add icon opens AddResellerActivity. The list reloads whenever the screen resumes.
 */
public class ResellerListActivity extends AppCompatActivity {
    ActivityResellerListBinding binding;
    /**
     * Shared with ResellerAdapter by reference; it is cleared and refilled in place on each load.
     */
    List<Reseller> list = new ArrayList<>();
    ResellerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResellerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.add.setOnClickListener(v ->
                startActivity(new Intent(ResellerListActivity.this, AddResellerActivity.class)));

        binding.rvReseller.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ResellerAdapter(list, this);
        binding.rvReseller.setAdapter(adapter);
    }

    /**
     * onResume also runs right after onCreate, so the first load happens here and every later
     * return to the screen reloads again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fetchResellers();
    }

    private void fetchResellers() {
        // The overlay comes down in both the success and the error callback.
        binding.mainContent.setAlpha(0.3f);
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        String url = getString(R.string.BASE_URL) + "fetch_resellers.php";
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            binding.mainContent.setAlpha(1f);
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            // Cleared before parsing and before the success check. The adapter is notified only
            // when parsing ends without an exception.
            list.clear();
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getBoolean("success")) {
                    JSONArray data = obj.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        // The arguments follow Reseller's constructor order; "commissiondrive" is
                        // the server's key spelling.
                        list.add(new Reseller(
                                item.getString("name"),
                                item.getString("phone"),
                                item.getString("user_id"),
                                item.getString("balance"),
                                item.getString("commission"),
                                item.getString("commissiondrive")));
                    }
                }
                // Both a success false response and an empty data array reach this toast.
                if (list.isEmpty()) {
                    Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Toast.makeText(this, "JSON Error: " + e.toString(), Toast.LENGTH_LONG).show();
            }
        }, error -> {
            binding.mainContent.setAlpha(1f);
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            Toast.makeText(this, "Network Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // currentUser must be set when Volley sends the request, because that is when
                // getParams is called.
                map.put("user_id", UserManager.currentUser.getUserId());
                return map;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }
}
