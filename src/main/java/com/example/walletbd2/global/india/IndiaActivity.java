/*
 * Reads the chosen Indian operator's name and code from the launch Intent and passes them on to
 * two follow-up screens. The recharge card forwards only the code. The package and drive cards
 * share one listener that forwards both, so the two offer entries open the same tab screen with
 * the same extras.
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
import com.example.walletbd2.databinding.ActivityIndiaBinding;
import com.example.walletbd2.global.india.offer.OfferListActivity;

/**
 * The services of one Indian operator: recharge (SimRechargeActivity, extra "sim") and the
 * package / drive offers (OfferListActivity, extras "operator" and "sim").
 */
public class IndiaActivity extends AppCompatActivity {

    ActivityIndiaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIndiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Same status-bar set-up as the other screens; the flags must change before the colour is
        // applied.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));

        // Both values are read once here and captured by the listeners below; if the extras are
        // absent they are null and are forwarded unchanged.
        String operator = getIntent().getStringExtra("operator");
        String sim = getIntent().getStringExtra("sim");

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // Only the code is passed to the recharge screen, under the key "sim".
        binding.recharge.setOnClickListener(v -> {
            Intent intent = new Intent(IndiaActivity.this, SimRechargeActivity.class);
            intent.putExtra("sim", sim);
            startActivity(intent);
        });

        // One listener object serves both offer cards, so any change to the extras here affects
        // both entries at once.
        View.OnClickListener openOffers = v -> {
            Intent intent = new Intent(IndiaActivity.this, OfferListActivity.class);
            intent.putExtra("operator", operator);
            intent.putExtra("sim", sim);
            startActivity(intent);
        };
        binding.packageOffer.setOnClickListener(openOffers);
        binding.driveOffer.setOnClickListener(openOffers);
    }
}
