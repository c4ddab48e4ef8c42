package com.example.walletbd2.global;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityGlobalListBinding;
import com.example.walletbd2.global.india.PackageSimOfferActivity;

/**
 * The countries menu. India (and its drive offers) start with picking the Indian operator in
 * PackageSimOfferActivity, which hands operator and sim on to the recharge and the offer tabs.
 */
public class GlobalListActivity extends AppCompatActivity {

    ActivityGlobalListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGlobalListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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

        binding.india.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GlobalListActivity.this, PackageSimOfferActivity.class));
            }
        });

        // The India drive offers need an operator and its sim code, so they go through the same
        // operator list.
        binding.driveOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GlobalListActivity.this, PackageSimOfferActivity.class));
            }
        });
    }
}
