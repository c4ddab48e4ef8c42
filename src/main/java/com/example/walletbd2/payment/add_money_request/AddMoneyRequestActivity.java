/*
 * Shows the signed-in phone's add-money requests in a RecyclerView. onCreate wires the list to
 * AddMoneyRequetAdapter and starts one fetch. The fetch posts the phone saved in
 * SharedPreferences, refills the shared list from the data array and tells the adapter to redraw,
 * dimming the content while it waits.
 */
package com.example.walletbd2.payment.add_money_request;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityAddMoneyRequestBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists this user's add-money requests (fetch_add_money_requests.php, by the saved phone).
 */
public class AddMoneyRequestActivity extends AppCompatActivity {
    ActivityAddMoneyRequestBinding binding;
    /**
     * Shared by reference with the adapter, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    List<AddMoneyModel> list = new ArrayList<>();
    AddMoneyRequetAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMoneyRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE keeps the screen out of screenshots and shows it blank in the recent apps
        // list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        binding.rvAddMoney.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddMoneyRequetAdapter(list, this);
        binding.rvAddMoney.setAdapter(adapter);

        fetchAddMoneyRequests();
    }

    private void fetchAddMoneyRequests() {
        // Stays dimmed until one of the two callbacks restores full alpha.
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "fetch_add_money_requests.php";
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            binding.mainContent.setAlpha(1f);
            // Cleared before parsing, so a reply whose success flag is false ends with an empty
            // list and the toast below.
            list.clear();
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getBoolean("success")) {
                    JSONArray data = obj.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        // Every key is read with getString, so one missing key throws and goes to
                        // the JSON error toast without refreshing the list.
                        list.add(new AddMoneyModel(
                                item.getString("amount"),
                                item.getString("method"),
                                item.getString("trx_id"),
                                item.getString("created_at"),
                                item.getString("status")));
                    }
                }
                if (list.isEmpty()) {
                    Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                Toast.makeText(this, "JSON Error: " + e.toString(), Toast.LENGTH_LONG).show();
            }
        }, error -> {
            binding.mainContent.setAlpha(1f);
            Toast.makeText(this, "Network Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // Read from the myApp preferences; a phone that was never saved is sent as an
                // empty string.
                map.put("phone", getSharedPreferences("myApp", MODE_PRIVATE).getString("phone", ""));
                return map;
            }
        };
        // A new queue is made for each fetch.
        Volley.newRequestQueue(this).add(request);
    }
}
