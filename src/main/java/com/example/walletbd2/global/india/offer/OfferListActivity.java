/*
 * Hosts a two-page ViewPager of offers for one Indian operator, backed by TypeAdapter, with tab
 * titles supplied by a TabLayoutMediator. The operator name and code are read from the Intent
 * after the back arrow is wired and are passed straight into the adapter's constructor.
 */
package com.example.walletbd2.global.india.offer;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityOfferListBinding;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The offer tabs of one Indian operator (TypeAdapter: Data, Combo). Reads extras "operator" and
 * "sim" and hands them to the fragments.
 */
public class OfferListActivity extends AppCompatActivity {

    ActivityOfferListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfferListBinding.inflate(getLayoutInflater());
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

        String operator = getIntent().getStringExtra("operator");
        String sim = getIntent().getStringExtra("sim");

        // The adapter has to be set before attach() below, because TabLayoutMediator refuses to
        // attach to a ViewPager2 that has no adapter.
        binding.viewPager.setAdapter(new TypeAdapter(this, operator, sim));

        // Position 0 gets the title Data and position 1 gets Combo; the switch has no default, so
        // any further page the adapter reported would get an untitled tab.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("Data");
                    break;
                case 1:
                    tab.setText("Combo");
                    break;
            }
        }).attach();
    }
}
