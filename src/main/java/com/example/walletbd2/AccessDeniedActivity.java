/*
 * Shows why access was refused and offers ways out. The text comes from the launching Intent's
 * "message" extra. Two buttons hand fixed support chat URLs to whatever app handles ACTION_VIEW,
 * and the third closes the app.
 */
package com.example.walletbd2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.walletbd2.databinding.ActivityAccessDeniedBinding;

/**
 * Shown by SplashActivity when fetch_access.php answers access "no". Shows the server's info
 * (extra "message") and offers the support links and an exit.
 */
public class AccessDeniedActivity extends AppCompatActivity {
    ActivityAccessDeniedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccessDeniedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra gives null, which the TextView shows as empty text.
        String message = getIntent().getStringExtra("message");
        binding.tvAccessMessage.setText(message);

        binding.btnWhatsapp.setOnClickListener(v -> openUrl("https://wa.me/8801000000000"));
        binding.btnTelegram.setOnClickListener(v -> openUrl("https://t.me/example_support"));
        // finishAffinity finishes this activity and the ones below it in the task, so Back cannot
        // return to the screens that led here.
        binding.btnExit.setOnClickListener(v -> finishAffinity());
    }

    private void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
