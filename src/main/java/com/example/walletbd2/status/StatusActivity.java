/*
 * Renders a one-screen receipt from the starting intent's String extras and offers a way back to
 * home. Each field is read once in onCreate and shown with its label. The home button starts
 * MainActivity with CLEAR_TOP, so the screens above an existing MainActivity are removed, and then
 * finishes this receipt.
 */
package com.example.walletbd2.status;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.walletbd2.MainActivity;
import com.example.walletbd2.R;

/**
 * Receipt shown after a request was sent (bKash, Nagad, recharge, bill, offers). Callers put the
 * String extras desc, name, cost, mobileNumber, amount and time.
 */
public class StatusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        Intent intent = getIntent();
        TextView tvDesc = findViewById(R.id.tvDesc);
        TextView tvName = findViewById(R.id.tvName);
        TextView tvNumber = findViewById(R.id.tvNumber);
        TextView tvAmount = findViewById(R.id.tvAmount);
        TextView tvCost = findViewById(R.id.tvCost);
        TextView tvTime = findViewById(R.id.tvTime);
        Button btnBackToHome = findViewById(R.id.btnBackToHome);

        // A missing extra comes back as null. For desc and name the TextView then shows nothing,
        // but the labelled lines below show the word "null" after their label, because string
        // concatenation turns null into that text.
        tvDesc.setText(intent.getStringExtra("desc"));
        tvName.setText(intent.getStringExtra("name"));
        tvNumber.setText("Number: " + intent.getStringExtra("mobileNumber"));
        tvAmount.setText("Amount: ৳" + intent.getStringExtra("amount"));
        tvCost.setText("Cost: ৳" + intent.getStringExtra("cost"));
        tvTime.setText("Time: " + intent.getStringExtra("time"));

        btnBackToHome.setOnClickListener(v -> {
            Intent home = new Intent(StatusActivity.this, MainActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
            finish();
        });
    }
}
