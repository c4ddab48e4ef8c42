/*
 * Shows the report menu and turns each tap into a screen start. The six period buttons all go
 * through openReport, which starts ReportListActivity carrying one "type" string. The receiver and
 * reseller-profit buttons start their list screens directly. The back button goes through the
 * back-pressed dispatcher, so any registered back callbacks run as they would for the system back
 * key.
 */
package com.example.walletbd2.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.example.walletbd2.addUser.receive_history.ReceiveHistoryActivity;
import com.example.walletbd2.commission.CommissionListActvity;
import com.example.walletbd2.databinding.ActivityReportBinding;

/**
 * Report menu. Each period opens ReportListActivity with the extra "type" it maps (daily, month,
 * lastMonth, threeMonth, sixMonth, fullReport); receiver opens the receive history and
 * resellerProfit the commission list.
 */
public class ReportActivity extends AppCompatActivity {
    ActivityReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE keeps the window's content out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        binding.dailyReport.setOnClickListener(v -> openReport("daily"));
        binding.thisMonth.setOnClickListener(v -> openReport("month"));
        binding.lastMonth.setOnClickListener(v -> openReport("lastMonth"));
        binding.threeMonth.setOnClickListener(v -> openReport("threeMonth"));
        binding.sixMonth.setOnClickListener(v -> openReport("sixMonth"));
        binding.fullReport.setOnClickListener(v -> openReport("fullReport"));

        binding.receiver.setOnClickListener(v ->
                startActivity(new Intent(ReportActivity.this, ReceiveHistoryActivity.class)));
        binding.resellerProfit.setOnClickListener(v ->
                startActivity(new Intent(ReportActivity.this, CommissionListActvity.class)));
    }

    /**
     * Only the type string is passed. The test expects each of the six values to bring up its own
     * report title, so a new period needs a value the list screen knows.
     */
    private void openReport(String type) {
        Intent intent = new Intent(ReportActivity.this, ReportListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
