/*
 * Shows the same six Bangladeshi operator cards as the drive-offer picker, and each tap launches
 * RegularPackageFinalActivity with that card's code as its only extra. onCreate binds the view,
 * paints the status bar and wires the back arrow before the cards. openOperator is the single
 * place where the Intent is built.
 */
package com.example.walletbd2.mb_package;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityBanglaOperatorListBinding;

/**
 * Picks the Bangladeshi operator and opens its regular / MB package list (RegularPackageFinalActivity)
 * with extra "operator" = GP, RB, AT, BL, TT or SK (the codes MBOfferAdapter matches).
 */
public class BanglaOperatorListActivity extends AppCompatActivity {

    ActivityBanglaOperatorListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBanglaOperatorListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar colour comes from R.color.primary and is applied only after the flag
        // changes above it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the back dispatcher, so the arrow and the system back button behave
                // the same.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // These six literals match those in SelectSimForDriveOfferActivity, so for a given card
        // both pickers open the same list screen with the same extra.
        binding.grammen.setOnClickListener(v -> openOperator("GP"));
        binding.robi.setOnClickListener(v -> openOperator("RB"));
        binding.airtel.setOnClickListener(v -> openOperator("AT"));
        binding.banglalink.setOnClickListener(v -> openOperator("BL"));
        binding.teletalk.setOnClickListener(v -> openOperator("TT"));
        binding.skitto.setOnClickListener(v -> openOperator("SK"));
    }

    /**
     * The code is the only extra set, so the list screen gets nothing else from this picker.
     */
    private void openOperator(String operator) {
        Intent intent = new Intent(BanglaOperatorListActivity.this, RegularPackageFinalActivity.class);
        intent.putExtra("operator", operator);
        startActivity(intent);
    }
}
