/*
 * Shows the current user's received-balance records in a scrolling list. onCreate inflates the
 * layout, blocks screenshots, wires the RecyclerView to the shared list through the adapter, and
 * then calls fetchPaymentHistory. That method POSTs the user id and rebuilds the list from the
 * JSON array in the reply. The list object is shared with the adapter, so it is cleared and
 * refilled in place and the adapter is then notified. The request queue is kept in a field so
 * onDestroy can stop it.
 */
package com.example.walletbd2.addUser.receive_history;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.DateConverter;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityReceiveHistoryBinding;
import com.example.walletbd2.utility.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReceiveHistoryActivity extends AppCompatActivity {
    /**
     * Created in fetchPaymentHistory, so it is null until the first fetch starts; onDestroy checks
     * for that.
     */
    private RequestQueue queue;

    // Declaring Data Binding, ArrayList and Adapter
    ActivityReceiveHistoryBinding binding;
    /**
     * The adapter holds this same instance, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    ArrayList<ReceiveHistory> list = new ArrayList<>();
    ReceiveHistoryAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReceiveHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE keeps this screen out of screenshots and out of the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Pads the root view by the system bar insets so rows are not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Adapter Setup
        binding.rvReceiveHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceiveHistoryAdapter(this,list);
        binding.rvReceiveHistory.setAdapter(adapter);

        // Fetching Payment History
        fetchPaymentHistory();

        // Returning Back
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

    }

    private void fetchPaymentHistory(){
        // Showing progress Bar till the time of Response
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);

        // fetch receive history URL
        String fetch_receive_history_url = getString(R.string.BASE_URL) + "fetch_receive_history.php";

        // NewStringRequest Post Method
        StringRequest request = new StringRequest(Request.Method.POST, fetch_receive_history_url, response -> {
            // The progress bar is hidden before parsing, so it also disappears when the reply is
            // not valid JSON.
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            try {
                JSONArray jsonArray = new JSONArray(response);
                // Clearing before the refill keeps a repeated fetch from adding every row twice.
                list.clear();
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject object = jsonArray.getJSONObject(i);
                    ReceiveHistory rh = new ReceiveHistory();
                    // getString throws if any key is missing, which ends the loop and jumps to the
                    // catch, so notifyDataSetChanged and the visibility switch are skipped.
                    rh.balance = object.getString("balance");
                    rh.post_balance = object.getString("post_balance");
                    rh.name = object.getString("name");
                    rh.added_by_name = object.getString("added_by_name");
                    rh.note = object.getString("note");
                    String created_at = object.getString("created_at");
                    // The adapter and dialog show this converted date string, not the raw server
                    // value.
                    rh.created_at = DateConverter.convertDate(created_at);
                    list.add(rh);
                }
                adapter.notifyDataSetChanged();
                // An empty JSON array reaches this branch with no rows, so the no-history text
                // replaces the list.
                if (list.isEmpty()) {
                    binding.tvNoHistory.setVisibility(View.VISIBLE);
                    binding.rvReceiveHistory.setVisibility(View.GONE);
                } else {
                    binding.tvNoHistory.setVisibility(View.GONE);
                    binding.rvReceiveHistory.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // The toast shows the parse exception text, and the list keeps whatever rows were
                // already added.
                Toast.makeText(this, "JSON Error: " + e.toString(), Toast.LENGTH_LONG).show();
            }

        }, error -> {
            // On a network failure the list is left exactly as it was before the request.
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            Toast.makeText(this, "Network Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
        }) {
            @Override
            protected Map<String, String> getParams() {

                // Sending the current user's id to get the balance receive history
                Map<String, String> map = new HashMap<>();
                // getParams runs when Volley sends the request, so UserManager.currentUser must
                // already be set by then.
                map.put("user_id", UserManager.currentUser.getUserId());
                return map;
            }
        };
        // A new queue is built on every call, and the field keeps only the latest one for
        // onDestroy to stop.
        queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queue != null) queue.stop(); // the queue's threads end with the screen
    }
}
