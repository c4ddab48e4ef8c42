/*
 * Lists the balance credited to the current user. One POST sends the id from
 * UserManager.currentUser, and the JSON "data" array is turned into AddBalanceModel rows in the
 * list that AddBalanceAdapter displays. The response's totals fill the two header counters. The
 * list is cleared before each fill and the adapter is notified afterwards, and an empty result
 * swaps the recycler view for the empty view. A parse failure or a network failure only shows a
 * toast.
 */
package com.example.walletbd2.addBalance;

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
import com.example.walletbd2.databinding.ActivityAddBalanceHistoryBinding;
import com.example.walletbd2.utility.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Inbox of the balance added to this user (fetch_add_balance_history.php), newest first, with the
 * number of entries and their total.
 */
public class AddBalanceHistoryActivity extends AppCompatActivity {
    ActivityAddBalanceHistoryBinding binding;
    /**
     * Handed to the adapter by reference and refilled in place, so notifyDataSetChanged is enough
     * to show new rows.
     */
    ArrayList<AddBalanceModel> list = new ArrayList<>();
    AddBalanceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBalanceHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE keeps these amounts out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddBalanceAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);

        // Runs once per creation; the list is not reloaded when the screen resumes.
        fetchAddBalanceHistory();
    }

    private void fetchAddBalanceHistory() {
        String url = getString(R.string.BASE_URL) + "fetch_add_balance_history.php";
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject obj = new JSONObject(response);
                // Cleared before the success check, so a response with success false ends with an
                // empty list and the empty view shown.
                list.clear();
                if (obj.getBoolean("success")) {
                    JSONArray data = obj.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        // getString throws on any missing required key, which jumps to the catch
                        // block. note uses optString, so a missing note becomes an empty string.
                        list.add(new AddBalanceModel(
                                item.getString("id"),
                                item.getString("name"),
                                item.getString("phone"),
                                item.getString("balance"),
                                item.getString("post_balance"),
                                item.getString("created_at"),
                                item.optString("note")));
                    }
                    // Falls back to "0" for a missing total_amount and to the parsed row count for
                    // a missing total_count; for example, 3 rows and no total_count shows 3.
                    binding.tvTotalNotices.setText("৳" + obj.optString("total_amount", "0"));
                    binding.tvUnreadNotices.setText(String.valueOf(obj.optInt("total_count", list.size())));
                }
                // Notified before the visibility switch, so the recycler already holds the new
                // rows when it is shown.
                adapter.notifyDataSetChanged();
                if (list.isEmpty()) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Toast.makeText(this, "JSON Error: " + e.toString(), Toast.LENGTH_LONG).show();
            }
        }, error -> Toast.makeText(this, "Network Error: " + error.getMessage(), Toast.LENGTH_LONG).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // getParams runs when Volley sends the request, so currentUser must still be set
                // at that moment.
                map.put("user_id", UserManager.currentUser.getUserId());
                return map;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }
}
