/*
 * Shows the payment history for one reseller, whose id arrives in the user_id intent extra. On
 * creation it attaches an adapter to a shared list, then posts the logged-in user's id and the
 * reseller id to fetch_payment_history.php. A JSON array reply refills that list in place, with
 * dates converted by DateConverter. Then either the list or a no-history message is shown.
 */
package com.example.walletbd2.addUser.payment_history;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.DateConverter;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityPaymentHistoryBinding;
import com.example.walletbd2.utility.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentHistoryActivity extends AppCompatActivity {

    ActivityPaymentHistoryBinding binding;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    ArrayList<PaymentHistory> list = new ArrayList<>();
    PaymentHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaymentHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // RecyclerView setup
        binding.rvPaymentHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaymentHistoryAdapter(this, list);
        binding.rvPaymentHistory.setAdapter(adapter);

        // Fetch data from API
        fetchPaymentHistory();

        binding.back.setOnClickListener(v -> {
        getOnBackPressedDispatcher().onBackPressed();
        });
    }

    private void fetchPaymentHistory() {
        // The progress overlay is shown here and hidden at the start of both the success and the
        // error callbacks.
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);

        String url = getString(R.string.BASE_URL) + "fetch_payment_history.php";

        StringRequest req = new StringRequest(Request.Method.POST, url, response -> {

            binding.progressLayout.progressLayout.setVisibility(View.GONE);

            try {
                JSONArray arr = new JSONArray(response);
                // The list is cleared only once the reply parses as a JSON array.
                list.clear();

                for (int i = 0; i < arr.length(); i++) {
                    // Every entry must carry all five keys. A missing key throws, which ends in
                    // the JSON Error toast.
                    JSONObject o = arr.getJSONObject(i);

                    PaymentHistory ph = new PaymentHistory();
                    ph.balance = o.getString("balance");
                    ph.post_balance = o.getString("post_balance");
                    ph.name = o.getString("name");
                    ph.added_by_name = o.getString("added_by_name");
                    String created_at = o.getString("created_at");

                    ph.created_at = DateConverter.convertDate(created_at);
                    list.add(ph);
                }

                adapter.notifyDataSetChanged();

                // An empty array hides the list and shows tvNoHistory in its place.
                if (list.isEmpty()) {
                    binding.tvNoHistory.setVisibility(View.VISIBLE);
                    binding.rvPaymentHistory.setVisibility(View.GONE);
                } else {
                    binding.tvNoHistory.setVisibility(View.GONE);
                    binding.rvPaymentHistory.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                Toast.makeText(this, "JSON Error: " + e.toString(), Toast.LENGTH_LONG).show();
            }

        }, error -> {
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            Toast.makeText(this, "Network Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", UserManager.currentUser.getUserId());
                // reseller_id is the extra set by ResellerAdapter. It is read when Volley builds
                // the request body.
                map.put("reseller_id", getIntent().getStringExtra("user_id"));
                return map;
            }
        };

        Volley.newRequestQueue(this).add(req);
    }
}
