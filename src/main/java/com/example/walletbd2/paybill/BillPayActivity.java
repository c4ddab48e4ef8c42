/*
 * Shows a menu of electricity bill providers, each offered as a prepaid or postpaid option, and
 * passes the chosen one to BillVerifyActivity. Every button listener builds an explicit Intent
 * with a single "method" extra naming the option. BillVerifyActivity reads that extra to pick its
 * field labels and to hide the month picker for prepaid options, then forwards it to
 * BillVerifySecondActivity and the server request. The back button goes through the back-pressed
 * dispatcher.
 */
package com.example.walletbd2.paybill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.walletbd2.databinding.ActivityBillPayBinding;

public class BillPayActivity extends AppCompatActivity {
    /**
     * View binding for the layout; it is inflated in onCreate before any listener is attached, so
     * its fields can only be used after that point.
     */
    ActivityBillPayBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each listener below starts the same screen and differs only in the method value. The
        // value is a case-sensitive key, so it must keep the exact spelling that
        // BillVerifyActivity checks with contains, such as bidyutPostPaid with a capital P.
        binding.bidyutPostPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillPayActivity.this, BillVerifyActivity.class);
                intent.putExtra("method", "bidyutPostPaid");
                startActivity(intent);
            }
        });
        binding.bidyutPrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillPayActivity.this, BillVerifyActivity.class);
                intent.putExtra("method", "bidyutPrepaid");
                startActivity(intent);
            }
        });
        // Note the lower-case p in descoPostpaid, unlike nescoPostPaid and dpdcPostPaid.
        // BillVerifyActivity matches these spellings exactly, so changing one side alone leaves
        // that screen with its default labels.
        binding.descoPostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillPayActivity.this, BillVerifyActivity.class);
                intent.putExtra("method", "descoPostpaid");
                startActivity(intent);
            }
        });
        binding.descoPrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillPayActivity.this, BillVerifyActivity.class);
                intent.putExtra("method", "descoPrepaid");
                startActivity(intent);
            }
        });
        binding.nescoPostPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillPayActivity.this, BillVerifyActivity.class);
                intent.putExtra("method", "nescoPostPaid");
                startActivity(intent);
            }
        });
        binding.nescoPrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillPayActivity.this, BillVerifyActivity.class);
                intent.putExtra("method", "nescoPrepaid");
                startActivity(intent);
            }
        });
        binding.dpdcPostPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillPayActivity.this, BillVerifyActivity.class);
                intent.putExtra("method", "dpdcPostPaid");
                startActivity(intent);
            }
        });
        binding.dpdcPrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillPayActivity.this, BillVerifyActivity.class);
                intent.putExtra("method", "dpdcPrepaid");
                startActivity(intent);
            }
        });
        // The two options below keep the same pattern, one for each spelling BillVerifyActivity
        // checks: bpdbPrepaid and bpdbPostpaid.
        binding.bpdbPrepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillPayActivity.this, BillVerifyActivity.class);
                intent.putExtra("method", "bpdbPrepaid");
                startActivity(intent);
            }
        });
        binding.bpdbPostpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillPayActivity.this, BillVerifyActivity.class);
                intent.putExtra("method", "bpdbPostpaid");
                startActivity(intent);
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegating to the dispatcher rather than calling finish lets any registered
                // OnBackPressedCallback take the press; when none is registered, the activity
                // finishes as usual.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

    }
}
