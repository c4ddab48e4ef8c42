/*
 * Shows a user's income and expense report. Two dropdowns pick a service type and a date range,
 * and an optional card takes custom from and to dates; each choice sends GET requests to report
 * endpoints under BASE_URL. loadData fetches the income and expense totals for the date range,
 * then calls loadFilteredData, which fetches the total, commissions and transaction rows for the
 * chosen type into transactionList, the list the TransactionAdapter draws. The selection fields
 * are shared state read by every URL builder, including the PDF download, which hands its URL to
 * another app. All requests go through one Volley queue created in onCreate and stopped in
 * onDestroy.
 */
package com.example.walletbd2.incomeandexpense;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.utility.UserManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class IncomeAndExpenseActivity extends AppCompatActivity {
    Toolbar toolbar;
    private RecyclerView recyclerView;
    private TransactionAdapter adapter;
    private TextView tvTotalIncome, tvTotalExpense, tvBalance, tvTotalRequested, tvMyCommission, tvCustomerCommission;
    private Spinner spinnerType, spinnerDateRange;
    private CardView cardStats, cardCustomDate;
    private LinearLayout layoutMyCommission, layoutCustomerCommission;
    private Button btnFromDate, btnToDate, btnApplyCustomDate, btnDownloadPDF;
    ImageView back;

    /**
     * The adapter is given this same instance in initViews, and loadFilteredData clears and
     * refills it in place, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<TransactionModel> transactionList;

    /**
     * Always two decimals and at least one integer digit, e.g. 1234.5 gives "1234.50" and 0.5
     * gives "0.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Custom dates are stored and sent in this yyyy-MM-dd form as the from_date and to_date query
     * values.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Starts equal to the first entry of the type spinner, so the first request matches what the
     * spinner shows.
     */
    private String selectedType = "Mobile Recharge";
    private String selectedDateRange = "Today";
    private String customFromDate = "";
    private String customToDate = "";
    /**
     * True only while the date spinner is on Custom Date; the URL builders use the custom dates
     * only when this is true and both dates are non-empty.
     */
    private boolean isCustomDateMode = false;
    /** One queue for every load of this screen, stopped with it. */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_and_expense);
        // Created before any loader runs, because loadData and loadFilteredData both add their
        // requests to this queue.
        queue = Volley.newRequestQueue(this);

        initViews();
        setupSpinner();
        setupDateRangeSpinner();
        setupCustomDatePickers();
        // Runs once with the defaults, Today and Mobile Recharge; it calls loadFilteredData
        // itself, so the row list is filled from here too.
        loadData();
        setupDownloadButton();
    }

    private void initViews() {
        tvTotalIncome = findViewById(R.id.tvTotalIncome);
        tvTotalExpense = findViewById(R.id.tvTotalExpense);
        tvBalance = findViewById(R.id.tvBalance);
        tvTotalRequested = findViewById(R.id.tvTotalRequested);
        tvMyCommission = findViewById(R.id.tvMyCommission);
        tvCustomerCommission = findViewById(R.id.tvCustomerCommission);
        spinnerType = findViewById(R.id.spinnerType);
        spinnerDateRange = findViewById(R.id.spinnerDateRange);
        recyclerView = findViewById(R.id.recyclerView);
        cardStats = findViewById(R.id.cardStats);
        cardCustomDate = findViewById(R.id.cardCustomDate);
        layoutMyCommission = findViewById(R.id.layoutMyCommission);
        layoutCustomerCommission = findViewById(R.id.layoutCustomerCommission);
        toolbar = findViewById(R.id.toolbar);

        btnFromDate = findViewById(R.id.btnFromDate);
        btnToDate = findViewById(R.id.btnToDate);
        btnApplyCustomDate = findViewById(R.id.btnApplyCustomDate);
        btnDownloadPDF = findViewById(R.id.btnDownloadPDF);
        back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        transactionList = new ArrayList<>();
        // The adapter keeps this list by reference, which is why later loads change it in place.
        adapter = new TransactionAdapter(transactionList);

        // 1. LinearLayoutManager ব্যবহার করুন
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 2. Nested Scrolling বন্ধ করুন
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void setupSpinner() {
        // The display strings are also request values. Spaces become underscores in URLs, and
        // India and Add Balance are matched by exact text elsewhere, so renaming an entry changes
        // both the query and the branch taken.
        String[] types = {"Mobile Recharge", "Drive Offer", "Regular Package", "India", "Add Balance"};
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, types);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerType.setAdapter(spinnerAdapter);

        spinnerType.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                selectedType = types[position];

                // These two types have no commission figures, and loadFilteredData checks the same
                // two names before writing the commission texts, so the two checks must stay in
                // step.
                if (selectedType.equals("India") || selectedType.equals("Add Balance")) {
                    layoutMyCommission.setVisibility(View.GONE);
                    layoutCustomerCommission.setVisibility(View.GONE);
                } else {
                    layoutMyCommission.setVisibility(View.VISIBLE);
                    layoutCustomerCommission.setVisibility(View.VISIBLE);
                }

                // Only the filtered request is repeated, because the income and expense totals
                // depend on the date range alone.
                loadFilteredData();
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }

    private void setupDateRangeSpinner() {
        String[] dateRanges = {"Today", "Last 7 Days", "This Month", "Last 6 Months", "Full Report", "Custom Date"};
        ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, dateRanges);
        dateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDateRange.setAdapter(dateAdapter);

        spinnerDateRange.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                selectedDateRange = dateRanges[position];

                // Choosing Custom Date only shows the card; nothing loads until Apply is pressed
                // with both dates set.
                if (selectedDateRange.equals("Custom Date")) {
                    cardCustomDate.setVisibility(View.VISIBLE);
                    isCustomDateMode = true;
                } else {
                    cardCustomDate.setVisibility(View.GONE);
                    isCustomDateMode = false;
                    // Clearing the custom dates means a later return to Custom Date needs both
                    // dates picked again before Apply will load.
                    customFromDate = "";
                    customToDate = "";
                    loadData();
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }

    private void setupCustomDatePickers() {
        // Read once here, so both pickers open on the day this method ran rather than on a date
        // chosen earlier.
        Calendar calendar = Calendar.getInstance();

        btnFromDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    IncomeAndExpenseActivity.this,
                    (view, year, month, dayOfMonth) -> {
                        Calendar selectedDate = Calendar.getInstance();
                        // The picker's month is zero-based, the same convention Calendar.set uses,
                        // so it is passed through unchanged.
                        selectedDate.set(year, month, dayOfMonth);
                        customFromDate = sdf.format(selectedDate.getTime());
                        btnFromDate.setText(customFromDate);
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            );
            datePickerDialog.show();
        });

        btnToDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    IncomeAndExpenseActivity.this,
                    (view, year, month, dayOfMonth) -> {
                        Calendar selectedDate = Calendar.getInstance();
                        selectedDate.set(year, month, dayOfMonth);
                        customToDate = sdf.format(selectedDate.getTime());
                        btnToDate.setText(customToDate);
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            );
            datePickerDialog.show();
        });

        btnApplyCustomDate.setOnClickListener(v -> {
            // Guards the custom branch of the URL builders, which needs both dates; without it the
            // load would fall back to the named range.
            if (customFromDate.isEmpty() || customToDate.isEmpty()) {
                Toast.makeText(IncomeAndExpenseActivity.this, "Please select both dates", Toast.LENGTH_SHORT).show();
                return;
            }
            loadData();
        });
    }

    private void setupDownloadButton() {
        btnDownloadPDF.setOnClickListener(v -> downloadPDFReport());
    }

    private void downloadPDFReport() {
        String phpUrl = getString(R.string.BASE_URL) + "generate_pdf_report_user.php";
        // Only the user name goes through Uri.encode; the type and range just have spaces turned
        // into underscores, e.g. "Regular Package" becomes "Regular_Package".
        String userName = Uri.encode(UserManager.currentUser.getName());
        String url;

        // Uses the same branch rule as the loaders and adds the type, the user name and the
        // locally held balance as curBalance.
        if (isCustomDateMode && !customFromDate.isEmpty() && !customToDate.isEmpty()) {
            // Custom date থাকলে from_date ও to_date পাঠাবে
            url = phpUrl + "?phone="+UserManager.currentUser.getPhone()+"&type=" + selectedType.replace(" ", "_") +
                    "&date_range=Custom&from_date=" + customFromDate + "&to_date=" + customToDate +
                    "&user_name=" + userName+"&curBalance="+UserManager.currentUser.getBalance();
        } else {
            // Normal mode - শুধু date_range পাঠাবে
            url = phpUrl + "?phone="+UserManager.currentUser.getPhone()+"&type=" + selectedType.replace(" ", "_") +
                    "&date_range=" + selectedDateRange.replace(" ", "_") + "&user_name=" + userName+"&curBalance="+UserManager.currentUser.getBalance();
        }

        // ACTION_VIEW hands the URL to whichever app handles it, so the PDF is fetched outside
        // this activity and the toast only reports that the hand-off happened.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);

        Toast.makeText(this, "Downloading PDF Report...", Toast.LENGTH_SHORT).show();
    }

    private void loadData() {
        String phpUrl = getString(R.string.BASE_URL) + "get_income_expense_report_by_user.php";
        String url;

        // When a custom date is missing this falls back to the named range; with the spinner on
        // Custom Date that sends date_range=Custom_Date. No type is sent, so the totals cover all
        // types.
        if (isCustomDateMode && !customFromDate.isEmpty() && !customToDate.isEmpty()) {
            url = phpUrl + "?phone="+UserManager.currentUser.getPhone()+"&date_range=Custom&from_date=" + customFromDate + "&to_date=" + customToDate;
        } else {
            url = phpUrl + "?phone="+UserManager.currentUser.getPhone()+"&date_range=" + selectedDateRange.replace(" ", "_");
        }

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);

                        double totalIncome = json.getDouble("total_income");
                        double totalExpense = json.getDouble("total_expense");

                        tvTotalIncome.setText("৳ " + df.format(totalIncome));
                        tvTotalExpense.setText("৳ " + df.format(totalExpense));
                        // The balance comes from the in-memory user, not from this response.
                        double balance = UserManager.currentUser.getBalance();
                        tvBalance.setText("৳ " + df.format(balance));

                        // Called here so the filtered request starts only after the totals have
                        // arrived and parsed; a parse or network error stops the chain.
                        loadFilteredData();

                    } catch (Exception e) {
                        // A missing key or a body that is not JSON ends up here.
                        Toast.makeText(IncomeAndExpenseActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(IncomeAndExpenseActivity.this, "Network Error", Toast.LENGTH_SHORT).show()
        );

        queue.add(request);
    }

    private void loadFilteredData() {
        String phpUrl = getString(R.string.BASE_URL) + "get_income_expense_report_by_user.php";
        String url;

        if (isCustomDateMode && !customFromDate.isEmpty() && !customToDate.isEmpty()) {
            url = phpUrl + "?phone="+UserManager.currentUser.getPhone()+"&type=" + selectedType.replace(" ", "_") +
                    "&date_range=Custom&from_date=" + customFromDate + "&to_date=" + customToDate;
        } else {
            url = phpUrl + "?phone="+UserManager.currentUser.getPhone()+"&type=" + selectedType.replace(" ", "_") +
                    "&date_range=" + selectedDateRange.replace(" ", "_");
        }

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);

                        double totalRequested = json.getDouble("total_requested");
                        tvTotalRequested.setText("৳ " + df.format(totalRequested));

                        // These are the same two types whose commission rows the spinner hides.
                        // For them the commission texts keep whatever an earlier type left, out of
                        // sight.
                        if (!selectedType.equals("India") && !selectedType.equals("Add Balance")) {
                            // A fixed 32 per 1000 of the requested total, e.g. 5000 / 1000 × 32 =
                            // 160, shown as "160.00".
                            double myCommission = (totalRequested / 1000) * 32;
                            double customerCommission = json.getDouble("customer_commission");

                            tvMyCommission.setText("৳ " + df.format(myCommission));
                            tvCustomerCommission.setText("৳ " + df.format(customerCommission));
                        }

                        // Cleared in place before refilling, because the adapter holds this same
                        // list.
                        transactionList.clear();
                        JSONArray transactions = json.getJSONArray("transactions");
                        for (int i = 0; i < transactions.length(); i++) {
                            JSONObject item = transactions.getJSONObject(i);

                            if (selectedType.equals("Add Balance")) {
                                // String.valueOf keeps the double's own form, e.g. 500 gives
                                // "500.0", unlike the df-formatted rows, which would give
                                // "500.00".
                                String balance = String.valueOf(item.getDouble("balance"));
                                transactionList.add(new TransactionModel(
                                        item.getString("name"),
                                        item.getString("phone"),
                                        item.getString("added_by"),
                                        balance,
                                        item.getString("created_at"),
                                        "add_balance"
                                ));
                            } else if (selectedType.equals("India")) {
                                String price = String.valueOf(item.getDouble("price"));
                                String pricebd = String.valueOf(item.getDouble("pricebd"));
                                // India rows keep the rupee price in amount and the taka price
                                // separately, both as String.valueOf text.
                                transactionList.add(new TransactionModel(
                                        item.getString("name"),
                                        item.getString("phone"),
                                        item.getString("rechargenumber"),
                                        price,
                                        pricebd,
                                        item.getString("created_at"),
                                        "india",
                                        true
                                ));
                            } else {
                                double amount = item.getDouble("amount");
                                // The per-row form of the same 32-per-1000 rate, e.g. an amount of
                                // 250 gives 8.00.
                                double myComm = (amount / 1000) * 32;
                                double userComm = item.getDouble("user_commission");

                                transactionList.add(new TransactionModel(
                                        item.getString("name"),
                                        item.getString("phone"),
                                        item.getString("rechargenumber"),
                                        df.format(amount),
                                        df.format(myComm),
                                        df.format(userComm),
                                        item.getString("created_at")
                                ));
                            }
                        }
                        // One full refresh after the loop; the adapter reads the list size live.
                        adapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        Toast.makeText(IncomeAndExpenseActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(IncomeAndExpenseActivity.this, "Network Error", Toast.LENGTH_SHORT).show()
        );

        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers, which were started in onCreate, when the screen is
        // destroyed.
        queue.stop();
    }
}
