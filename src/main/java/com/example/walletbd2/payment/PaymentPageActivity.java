/*
 * Lets the user pick one of three mobile-banking providers before entering payment details. Each
 * provider button opens FinalPaymentPageActivity with "lay_id" set to a fixed key and passes on
 * the "type" extra received by this screen under the key "types". The close button goes home and
 * the back button uses the normal back path.
 */
package com.example.walletbd2.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.example.walletbd2.MainActivity;
import com.example.walletbd2.databinding.ActivityPaymentPageBinding;

public class PaymentPageActivity extends AppCompatActivity {
    ActivityPaymentPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //This is used for securing screenshot
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Read once here and forwarded by every provider button. It may be null if the caller set
        // no "type" extra.
        String type = getIntent().getStringExtra("type");


        binding.closePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity and finishes this screen so it is not left on the back
                // stack.
                Intent intent = new Intent(PaymentPageActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });


        // The key "bkash" makes FinalPaymentPageActivity show bKash branding and send "bkash" as
        // the method. This screen stays open, so Back from the next screen returns here.
        binding.bkashPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PaymentPageActivity.this, FinalPaymentPageActivity.class);
                intent.putExtra("lay_id", "bkash");
                intent.putExtra("types",type);
                startActivity(intent);

            }
        });
        binding.nagadPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PaymentPageActivity.this, FinalPaymentPageActivity.class);
                // "nagad" selects the second branch of FinalPaymentPageActivity's substring
                // checks.
                intent.putExtra("lay_id", "nagad");
                intent.putExtra("types",type);
                startActivity(intent);
            }
        });
        binding.rocketPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PaymentPageActivity.this, FinalPaymentPageActivity.class);
                // "rocket" matches neither of the other keys and falls to the final branch of
                // those checks.
                intent.putExtra("lay_id", "rocket");
                intent.putExtra("types",type);
                startActivity(intent);

            }
        });

    }
}
