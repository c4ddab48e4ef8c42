/*
 * Shows the signed-in user's commission history. onCreate builds the screen, then one POST request
 * sends the current user's id, and the JSON array that comes back is parsed into Commission
 * objects that CommissionAdapter draws. The list and adapter are shared by onCreate and the
 * response listener. The listener clears and refills the list, then tells the adapter to redraw.
 * The request queue is kept in a field so onDestroy can stop it.
 */
package com.example.walletbd2.commission;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityCommissionListActvityBinding;
import com.example.walletbd2.utility.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommissionListActvity extends AppCompatActivity {
    private RequestQueue queue;

    ActivityCommissionListActvityBinding binding;

    List<Commission> list;
    CommissionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommissionListActvityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE keeps this window out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // The request is queued before list and adapter are assigned. This works because Volley
        // delivers the reply on the main thread, which runs it only after onCreate has returned
        // and both fields are set.
        fetchAddMoneyRequest();
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvCommissionList.setLayoutManager(layoutManager);
        adapter = new CommissionAdapter(list, this);
        binding.rvCommissionList.setAdapter(adapter);


    }


    private void fetchAddMoneyRequest() {

        String url = getString(R.string.BASE_URL)+"fetch_commission_list.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Clearing first makes a repeated call replace the rows instead of adding them
                // twice.
                list.clear();
                try {

                    JSONArray array = new JSONArray(response);

                    for (int i = 0; i < array.length(); i++) {

                        JSONObject obj = array.getJSONObject(i);

                        // A missing key makes getString throw, which jumps to the catch below and
                        // ends the loop at that element.
                        Commission model = new Commission(
                                obj.getString("rname"),
                                obj.getString("ruserid"),
                                obj.getString("user_commission"),
                                obj.getString("created_at")
                        );

                        list.add(model);
                    }

                    // An empty array still reaches notifyDataSetChanged, so any rows shown earlier
                    // are removed from the screen.
                    if (list.size() == 0) {
                        Toast.makeText(CommissionListActvity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged(); // the rows read before the bad one
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures end here and leave the list and adapter untouched.
                Toast.makeText(CommissionListActvity.this, "Network error", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends this map as form fields in the POST body. UserManager.currentUser
                // must already be set when the request is sent, or reading its id throws.
                Map<String, String> map = new HashMap<>();
                map.put("user_id", UserManager.currentUser.getUserId());
                return map;
            }
        };

        // Each call makes a new queue and stores it in the field, replacing any earlier one.
        queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (queue != null) queue.stop(); // the queue's threads end with the screen
    }
}
