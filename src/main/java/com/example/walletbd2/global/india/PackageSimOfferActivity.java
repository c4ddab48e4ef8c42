/*
 * Maps each Indian operator card to a fixed pair of strings, a display name and a short code, and
 * starts IndiaActivity with both as extras. onCreate sets up the binding, the status bar and the
 * back arrow, then binds all five cards to openOperator. The screen keeps no state of its own.
 */
package com.example.walletbd2.global.india;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityPackageSimOfferBinding;

/**
 * Picks the Indian operator. Each card opens IndiaActivity with "operator" (the name the offer
 * screens match: Airtel, Jio, Vodafone, BSNL, Uninor) and "sim" (the operator code sent to the India
 * recharge API; "RJ" is Jio as in DataFragment).
 */
public class PackageSimOfferActivity extends AppCompatActivity {

    ActivityPackageSimOfferBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPackageSimOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The translucent flag is cleared before the colour is set; otherwise the status bar
        // colour would not appear.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // The first argument becomes the "operator" extra and the second the "sim" extra; for
        // example, the Vodafone card sends "Vodafone" and "VI".
        binding.airtel.setOnClickListener(v -> openOperator("Airtel", "AT"));
        binding.jio.setOnClickListener(v -> openOperator("Jio", "RJ"));
        binding.vodafone.setOnClickListener(v -> openOperator("Vodafone", "VI"));
        binding.bsnl.setOnClickListener(v -> openOperator("BSNL", "BS"));
        binding.uninor.setOnClickListener(v -> openOperator("Uninor", "UN"));
    }

    /**
     * A new Intent is built per tap, so nothing carries over between choices, and this picker
     * stays on the back stack under IndiaActivity.
     */
    private void openOperator(String operator, String sim) {
        Intent intent = new Intent(PackageSimOfferActivity.this, IndiaActivity.class);
        intent.putExtra("operator", operator);
        intent.putExtra("sim", sim);
        startActivity(intent);
    }
}
