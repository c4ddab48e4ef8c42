/*
 * Collects the details for the bill option chosen on the previous screen, checks them, and passes
 * them to the PIN confirmation screen. onCreate binds and relabels views from the "method" extra,
 * then fills the month spinner, then attaches listeners, and the view lookup must come first
 * because the later steps use those fields. On submit, the trimmed values are checked in a fixed
 * order. A flat fee of 10 is added to the amount and compared with the balance of the user held in
 * UserManager. All values are then forwarded as string extras.
 */
package com.example.walletbd2.paybill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.walletbd2.R;
import com.example.walletbd2.utility.UserManager;

public class BillVerifyActivity extends AppCompatActivity {
    private EditText etBillNumber, etBillAmount, etMobile;
    private Spinner spinnerMonth;
    private Button btnSubmit;
    private ImageView back;
    TextView tvBillNumber, tvMobileNumber;
    CardView cardMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_verify);

        initViews();
        setupMonthSpinner();
        setupClickListeners();
        // FLAG_SECURE keeps this window's contents out of screenshots and screen recordings while
        // the bill details are entered.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    private void initViews() {
        etBillNumber = findViewById(R.id.etBillNumber);
        etBillAmount = findViewById(R.id.etBillAmount);
        etMobile = findViewById(R.id.etMobile);
        spinnerMonth = findViewById(R.id.spinnerMonth);
        btnSubmit = findViewById(R.id.btnSubmit);
        back = findViewById(R.id.back);
        tvBillNumber = findViewById(R.id.tvBillNumber);
        tvMobileNumber = findViewById(R.id.tvMobileNumber);
        cardMonth = findViewById(R.id.cardMonth);

        // The method key comes from BillPayActivity. Apart from the shared prepaid check, each key
        // matches only its own block below, and any label a block does not touch keeps its layout
        // default.
        String method = getIntent().getStringExtra("method");
        if(method.contains("bidyutPostPaid")){
            etBillNumber.setHint("Enter SMS Account Number");
            tvBillNumber.setText("SMS Account Number");
        }
        // All five prepaid keys hide the month card, so for them the spinner stays on its first
        // entry.
        if(method.contains("bidyutPrepaid") || method.contains("descoPrepaid") || method.contains("nescoPrepaid") || method.contains("dpdcPrepaid")
                || method.contains("bpdbPrepaid")){
            cardMonth.setVisibility(View.GONE);
        }
        if(method.contains("bidyutPrepaid")){
            etBillNumber.setHint("Enter Meter Number");
            tvBillNumber.setText("Meter Number");
            tvMobileNumber.setText("Contact Number");
            etMobile.setHint("Enter Contact Number");
        }
        if(method.contains("descoPrepaid")){
            etBillNumber.setHint("Enter Account Number");
            tvBillNumber.setText("Account Number");
        }
        if(method.contains("descoPostpaid")){
            etBillNumber.setHint("Enter Account Number");
            tvBillNumber.setText("Account Number");
            tvMobileNumber.setText("Contact Number");
            etMobile.setHint("Enter Contact Number");
        }
        if(method.contains("nescoPrepaid")){
            etBillNumber.setHint("Enter Customer Number");
            tvBillNumber.setText("Customer Number");
            tvMobileNumber.setText("Contact Number");
            etMobile.setHint("Enter Contact Number");
        }
        if(method.contains("nescoPostPaid")){
            etBillNumber.setHint("Enter Customer Number");
            tvBillNumber.setText("Customer Number");
        }
        if(method.contains("dpdcPrepaid")){
            etBillNumber.setHint("Enter Customer Number");
            tvBillNumber.setText("Customer Number");
            tvMobileNumber.setText("Contact Number");
            etMobile.setHint("Enter Contact Number");
        }
        if(method.contains("dpdcPostPaid")){
            etBillNumber.setHint("Enter Customer Number");
            tvBillNumber.setText("Customer Number");
        }
        if(method.contains("bpdbPostpaid")){
            etBillNumber.setHint("Enter Customer Number");
            tvBillNumber.setText("Customer Number");
        }
        if(method.contains("bpdbPrepaid")){
            etBillNumber.setHint("Enter Meter Number");
            tvBillNumber.setText("Meter Number");
            tvMobileNumber.setText("Contact Number");
            etMobile.setHint("Enter Contact Number");
        }
    }

    private void setupMonthSpinner() {
        // The placeholder sits at index 0, so it is the spinner's initial selection.
        String[] months = {"Select Month", "January", "February", "March", "April",
                "May", "June", "July", "August", "September",
                "October", "November", "December"};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, months);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMonth.setAdapter(adapter);
    }

    private void setupClickListeners() {
        back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        btnSubmit.setOnClickListener(v -> validateAndSubmit());
    }

    private void validateAndSubmit() {
        String billNumber = etBillNumber.getText().toString().trim();
        String billAmount = etBillAmount.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        // The month is not validated, so Select Month is forwarded when nothing was picked, which
        // always happens for prepaid keys.
        String month = spinnerMonth.getSelectedItem().toString();

        // Validation
        if (billNumber.isEmpty()) {
            // Checks stop at the first failure, marking and focusing that one field, so only one
            // problem shows per tap.
            etBillNumber.setError("Enter bill number");
            etBillNumber.requestFocus();
            return;
        }

        if (billAmount.isEmpty()) {
            etBillAmount.setError("Enter bill amount");
            etBillAmount.requestFocus();
            return;
        }

        if (mobile.isEmpty()) {
            etMobile.setError("Enter mobile number");
            etMobile.requestFocus();
            return;
        }

        // The length counts characters after trimming: 01712345678 passes, while a 10-character
        // entry is rejected.
        if (mobile.length() != 11) {
            etMobile.setError("Enter valid 11 digit mobile number");
            etMobile.requestFocus();
            return;
        }

        // The fee of 10 is added before comparing. With a bill of 250 the user needs 260, so a
        // balance of 255 shows Insufficient balance and the user stays on this screen.
        if(UserManager.currentUser.getBalance() < Double.parseDouble(billAmount) + 10.00){
            Toast.makeText(BillVerifyActivity.this, "Insufficient balance", Toast.LENGTH_SHORT).show();
            return;
        }
        // cost travels in its String.valueOf form, so a bill of 250 becomes 260.0, which the next
        // screen parses back with Double.parseDouble.
        Double cost = Double.parseDouble(billAmount)+10.00;
        Intent intent = new Intent(BillVerifyActivity.this, BillVerifySecondActivity.class);
        intent.putExtra("phone", mobile);
        intent.putExtra("amount", billAmount);
        intent.putExtra("billNumber", billNumber);
        intent.putExtra("month", month);
        // The method is re-read from this activity's own intent, so the next screen sees the key
        // chosen on the provider menu.
        intent.putExtra("method", getIntent().getStringExtra("method"));
        intent.putExtra("cost", String.valueOf(cost));
        startActivity(intent);
    }


}
