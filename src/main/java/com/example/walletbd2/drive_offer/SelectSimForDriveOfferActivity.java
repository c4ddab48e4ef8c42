/*
 * Turns a tap on one of six operator cards into a launch of RegularPackageFinalActivity that
 * carries that card's two-letter code. onCreate inflates the view binding, colours the status bar
 * and wires the back arrow, then points every card at the single openOperator helper, so the
 * Intent is built in one place only.
 */
package com.example.walletbd2.drive_offer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivitySelectSimForDriveOfferBinding;
import com.example.walletbd2.mb_package.RegularPackageFinalActivity;

/**
 * Picks the SIM operator and opens its drive offer list, RegularPackageFinalActivity (it fetches the
 * "drives" of get_regular_packages_for_app.php into DriveOffer rows), with extra "operator" = GP, RB,
 * AT, BL, TT or SK.
 */
public class SelectSimForDriveOfferActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before any listener is attached; the back arrow and the six cards are
     * reached through it.
     */
    ActivitySelectSimForDriveOfferBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectSimForDriveOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Asking for system bar backgrounds and clearing the translucent flag is what lets
        // setStatusBarColor take effect; while the status bar is still translucent, the colour
        // would not show.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the back arrow through the dispatcher, so it acts like the system back
                // button, including any registered back callbacks.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // The codes are put into the "operator" extra exactly as written, with no check here, so a
        // typo in a literal goes straight to the list screen.
        binding.grammen.setOnClickListener(v -> openOperator("GP"));
        binding.robi.setOnClickListener(v -> openOperator("RB"));
        binding.airtel.setOnClickListener(v -> openOperator("AT"));
        binding.banglalink.setOnClickListener(v -> openOperator("BL"));
        binding.teletalk.setOnClickListener(v -> openOperator("TT"));
        binding.skitto.setOnClickListener(v -> openOperator("SK"));
    }

    /**
     * Builds a new Intent on each tap and leaves this activity running, so back from the list
     * returns to this picker.
     */
    private void openOperator(String operator) {
        Intent intent = new Intent(SelectSimForDriveOfferActivity.this, RegularPackageFinalActivity.class);
        intent.putExtra("operator", operator);
        startActivity(intent);
    }
}
