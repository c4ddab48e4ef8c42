/*
 * Hosts a ViewPager2 whose pages come from OperatorAdapter, with a TabLayout kept in step with it
 * by TabLayoutMediator. The back button goes through the back-pressed dispatcher, and the status
 * bar is tinted with the primary colour.
 */
package com.example.walletbd2.mb_package;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityMbPackageBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class MBPackageActivity extends AppCompatActivity {

    ActivityMbPackageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMbPackageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds and
        // is not translucent, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary)); // Change Color.

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through the dispatcher runs any registered back callbacks before
                // finishing, the same as the system back action.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        ViewPager2 viewPager = binding.viewPager;
        TabLayout tabLayout = binding.tabLayout;

        OperatorAdapter adapter = new OperatorAdapter(this);
        viewPager.setAdapter(adapter);

        // attach() runs after setAdapter. The mediator then builds one tab per page and asks this
        // lambda for its label by position, 0 to 4.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("Grameenphone");
                    break;
                case 1:
                    tab.setText("Robi");
                    break;
                case 2:
                    tab.setText("Airtel");
                    break;
                case 3:
                    tab.setText("Banglalink");
                    break;
                case 4:
                    tab.setText("Telitalk");
                    break;
            }
        }).attach();
    }
}
