/*
 * Shows one period's spending summary. The "type" extra picks a title and a server report type,
 * then a single POST to the report API returns JSON whose data object fills ten amount fields. The
 * progress layout is shown while the request runs and hidden by either listener. Bad JSON or a
 * false success flag produces a toast instead of the data. The queue made for the request is
 * stopped when the screen is destroyed.
 */
package com.example.walletbd2.report;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityReportListBinding;
import com.example.walletbd2.utility.UserManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportListActivity extends AppCompatActivity {
    private RequestQueue requestQueue;
    ActivityReportListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityReportListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Keeps the report out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Pads the root by the system bar insets so content isn't drawn under the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The caller must supply a "type" extra, and the checks below run in order with the first
        // substring match winning. "lastMonth" has a capital M, so it isn't caught by the
        // lowercase "month" test. If nothing matches, the raw extra is sent and the title keeps
        // its layout text.
        String type=getIntent().getStringExtra("type");
        if (type.contains("daily")){
            binding.tvTitle.setText("Daily Report");
            type="daily";
        } else if (type.contains("month")) {
            binding.tvTitle.setText("Monthly Report");
            type="monthly";
        }else if (type.contains("lastMonth")) {
            binding.tvTitle.setText("Last Month");
            type="last_month";
        }else if (type.contains("threeMonth")) {
            binding.tvTitle.setText("Three Month");
            type="three_month";
        }else if (type.contains("sixMonth")) {
            binding.tvTitle.setText("Six Month");
            type="six_month";
        } else if (type.contains("fullReport")) {
            binding.tvTitle.setText("Full Report");
            type="full";
        }
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // Fetch report data from API
        fetchReportData(type, binding.tvTitle.getText().toString());

    }

    /**
     * Shows the loader and posts the user's phone and the mapped report type. On a success reply
     * it hands the data object to displayReportData.
     */
    private void fetchReportData(String reportType, String reportTitle) {
        String url = getString(R.string.BASE_URL) + "report_api.php";
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        binding.progressLayout.progressLayout.setVisibility(View.GONE);

                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            // getBoolean throws if "success" is missing, which lands in the catch
                            // and shows the parsing toast.
                            boolean success = jsonResponse.getBoolean("success");

                            if (success) {
                                JSONObject data = jsonResponse.getJSONObject("data");
                                displayReportData(data, reportTitle);
                            } else {
                                Toast.makeText(ReportListActivity.this,
                                        "Failed to load report",
                                        Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(ReportListActivity.this,
                                    "Error parsing data",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        binding.progressLayout.progressLayout.setVisibility(View.GONE);
                        Toast.makeText(ReportListActivity.this,
                                "Network error",
                                Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // UserManager.currentUser must be set before this screen opens, since Volley calls
                // getParams when it builds the request.
                params.put("phone", UserManager.currentUser.getPhone());
                params.put("report_type", reportType);
                return params;
            }
        };

        // A fresh queue is made on each fetch. fetchReportData is called only once, from onCreate,
        // so onDestroy stops this one.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Every value is read with getString, so a missing key throws and skips the remaining fields.
     * The fields already set stay filled and the data layout stays visible.
     */
    private void displayReportData(JSONObject data, String reportTitle) {
        try {
            // Set report title
            binding.tvReportTitle.setText(reportTitle);

            // Show the report data layout
            binding.layoutReportData.setVisibility(View.VISIBLE);

            // Set all the values from API response
            binding. tvNagad.setText("৳ " + data.getString("nagad"));
            binding. tvBkash.setText("৳ " + data.getString("bkash"));
            binding. tvMobileRecharge.setText("৳ " + data.getString("mobile_recharge"));
            binding. tvDriveOffer.setText("৳ " + data.getString("drive_offer"));
            binding. tvMbOffer.setText("৳ " + data.getString("mb_offer"));
            binding. tvIndiaRecharge.setText("৳ " + data.getString("india_recharge"));
            binding. tvBillPay.setText("৳ " + data.getString("bill_pay"));
            binding. tvTotalCost.setText("৳ " + data.getString("total_cost"));
            binding. tvCurrentBalance.setText("৳ " + data.getString("current_balance"));
            binding. tvTotalAmount.setText("৳ " + data.getString("total_amount"));

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Error displaying data", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) requestQueue.stop(); // the queue's threads end with the screen
    }
}
