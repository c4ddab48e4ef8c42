/*
 * Lets the user enter an amount and an 11-digit phone number, pick a transaction type, and move on
 * to BkashSendActivity with the total including a charge and the balance that would remain. On
 * creation it starts two requests: one fills the number field's dropdown with phone numbers, and
 * the other fetches the dirham rate used for the live BDT-to-AED conversion in the second field.
 * The balance and rate stay masked as "****" and show for five seconds on tap, using one shared
 * Handler that onDestroy clears. Each onResume reloads the user from fetch_user_by_phone.php into
 * UserManager.currentUser, which the balance check reads. A confirm dialog, PIN check, insert
 * request, balance deduction and user reload form a chain in which each step starts the next from
 * its own callback.
 */
package com.example.walletbd2.bkash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityBkashBinding;
import com.example.walletbd2.status.StatusActivity;
import com.example.walletbd2.utility.User;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BkashActivity extends AppCompatActivity {

    ActivityBkashBinding binding;
    /**
     * Starts as "Cash In" to match the radio button checked in onCreate. Its values must match the
     * cases in calculateFinalAmount exactly, or no charge is added.
     */
    String selectedType = "Cash In";
    /**
     * finalAmount is scratch space written by calculateFinalAmount. newBalance is set by the buy
     * button and later sent as cur_bal by sendDatatoDatabase.
     */
    double finalAmount, newBalance;
    /**
     * Last conversion computed by the amount watcher and passed on as the "aed" extra. When the
     * rate is missing, the watcher returns before assigning it, so it keeps its previous value
     * (0.0 at first).
     */
    double aedAmount;
    /**
     * Rate string from fetchdirham.php. It is null until that request succeeds, and while it is
     * null or empty the amount watcher just clears the AED field.
     */
    String dirham;
    SharedPreferences sharedPreferences;
    private OnBackPressedCallback myOnBackPressedCallback;
    /**
     * These flags stop timers from stacking: while a value is shown, further taps return early, so
     * only one five-second hide is pending per value.
     */
    private boolean isBalanceVisible = false;
    private boolean isDirhamVisible = false;
    /**
     * Created when the activity is constructed on the main thread, so the no-argument Handler
     * posts its delayed runnables to the main looper, where touching views is allowed.
     */
    private android.os.Handler hideHandler = new android.os.Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBkashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must be assigned before onResume runs, because loadUserByPhone reads the stored "phone"
        // from it.
        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        // Both requests dim mainContent to 0.3 and show the progress overlay. Each success
        // callback restores them, so the overlay can go away while the other request is still
        // pending.
        loadPrimaryUsers();
        ShowAlertNotice();
        Window window = getWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds and
        // the status bar is not translucent, which is why both flags are set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));

        myOnBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, myOnBackPressedCallback);

        // Routes through the dispatcher so the back arrow and the system back gesture share the
        // callback registered above.
        binding.back.setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        // This text is replaced by the "****" mask later in this method, so the balance first
        // appears through toggleBalanceVisibility.
        binding.tvBalance.setText("৳" + UserManager.currentUser.getBkash_nagad_balance());

      // Converts the typed BDT amount to AED by dividing by the rate. For example, 1000 at a rate
      // of "32.5" gives 30.769, shown as "30.77 AED".
      binding.amountEdittext.addTextChangedListener(new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().isEmpty() || dirham == null || dirham.isEmpty()) {
            binding.dirhamEdittext.setText("");
            return;
        }
        // An amount that is only "." or a non-numeric rate makes parseDouble throw, and the catch
        // clears the AED field.
        try {
            double bdtAmount = Double.parseDouble(s.toString());
            double dirhamRate = Double.parseDouble(dirham);
             aedAmount = bdtAmount / dirhamRate;
             // Formatted with the device locale, so the decimal separator may differ from the one
             // parseDouble expects. This field is only displayed, never parsed.
             binding.dirhamEdittext.setText(String.format(Locale.getDefault(), "%.2f AED", aedAmount));

        } catch (NumberFormatException e) {
            binding.dirhamEdittext.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
});

        // Picks an operator icon from the first three characters. For example, "0171..." gives
        // prefix "017", which maps to the grammen drawable.
        binding.numberEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                if (input.length() >= 3) {
                    String prefix = input.substring(0, 3);
                    int iconRes = getOperatorIcon(prefix);
                    // 20 by 20 dp, converted to pixels inside setDrawableRight.
                    setDrawableRight(binding.numberEdittext, iconRes, 20, 20);
                } else {
                    // Passing all nulls removes every compound drawable, so the icon disappears
                    // once fewer than three characters remain.
                    binding.numberEdittext.setCompoundDrawables(null, null, null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Checked before the listener is attached, so this initial check does not run it;
        // selectedType already holds the matching default.
        binding.typeRadio.check(R.id.rbCashIn);

        // A checked id outside these three leaves selectedType unchanged.
        binding.typeRadio.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbCashIn) {
                selectedType = "Cash In";
            } else if (checkedId == R.id.rbCashOut) {
                selectedType = "Cash Out";
            } else if (checkedId == R.id.rbSendMoney) {
                selectedType = "Send Money";
            }
        });

        binding.btnBuyNow.setOnClickListener(v -> {
            // The checks run in order: empty amount, then empty number, then a length other than
            // 11. Only the first failing check shows an error on its TextInputLayout.
            String amount = binding.amountEdittext.getText().toString().trim();
            String number = binding.numberEdittext.getText().toString().trim();

            if (amount.isEmpty()) {
                binding.amountLayout.setError("Amount আবশ্যক");
                return;
            }
            if (number.isEmpty()) {
                binding.numberLayout.setError("ফোন নাম্বার আবশ্যক");
                return;
            }
            if (number.length() != 11) {
                binding.numberLayout.setError("ফোন নাম্বার অবশ্যই ১১ সংখ্যার হতে হবে");
                return;
            }

            double originalAmount = Double.parseDouble(amount);
            // For example, Cash Out on 1000 adds 1000 * 20 / 1000 = 20, giving 1020.0.
            double finalAmountToSend = calculateFinalAmount(originalAmount);

            // Compares against the cached user, which onResume and the deduction chain refresh
            // from the server.
            if (finalAmountToSend > UserManager.currentUser.getBkash_nagad_balance()) {
                showColoredSnackbar("পর্যাপ্ত পরিমাণে ব্যালেন্স নাই", R.color.red);
                return;
            }



            // For example, a balance of 5000 with a total of 1020 gives 3980. The value is
            // computed locally and passed along; nothing is deducted on the server here.
            newBalance = UserManager.currentUser.getBkash_nagad_balance() - finalAmountToSend;

            // BkashSendActivity reads these extra keys, so renaming one here means changing it
            // there as well.
            Intent intent = new Intent(this, BkashSendActivity.class);
            intent.putExtra("number", number);
            intent.putExtra("originalAmount", originalAmount);
            intent.putExtra("finalAmount", finalAmountToSend);
            intent.putExtra("newBalance", newBalance);
            intent.putExtra("type", selectedType);
            intent.putExtra("aed", aedAmount);

            startActivity(intent);



        });

        binding.tvBalance.setText("****");
        binding.btnPurchase.setOnClickListener(v -> toggleBalanceVisibility());

        binding.tvDirham.setText("****");
        binding.btnDirham.setOnClickListener(v -> toggleDirhamVisibility());

        // Shows the AED conversion as password dots with an eye toggle, so it stays hidden until
        // the user reveals it.
        binding.dirhamEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.dirhamLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);

    }

    /**
     * Shows the current cached balance, then masks it again after 5000 ms through the shared
     * handler.
     */
    private void toggleBalanceVisibility() {
        if (isBalanceVisible) return;

        isBalanceVisible = true;
        binding.tvBalance.setText("৳" + UserManager.currentUser.getBkash_nagad_balance());

        // 5 second পর আবার **** করে দাও
        hideHandler.postDelayed(() -> {
            binding.tvBalance.setText("****");
            isBalanceVisible = false;
        }, 5000); // 5000ms = 5 seconds
    }

    private void toggleDirhamVisibility() {
        if (isDirhamVisible) return;

        isDirhamVisible = true;
        // Shows the raw rate string as fetched, with the taka sign in front.
        binding.tvDirham.setText("৳" + dirham);

        // 5 second পর আবার **** করে দাও
        hideHandler.postDelayed(() -> {
            binding.tvDirham.setText("****");
            isDirhamVisible = false;
        }, 5000); // 5000ms = 5 seconds
    }

    @Override
    protected void onDestroy() {
        // Passing a null token to removeCallbacksAndMessages matches every pending runnable, so no
        // hide timer touches the binding after destruction.
        super.onDestroy();
        // Activity destroy হলে handler clean করে দাও
        hideHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Recomputes the AED value from the amount field and rate, shows it in a custom dialog, and on
     * confirm starts BkashSendActivity with the same extras as the buy button. The caller supplies
     * the other amounts already computed.
     */
    private void showDirhamConversion(String number, double originalAmount, double finalAmountToSend, double newBalance, String selectedType) {
        String amountStr = binding.amountEdittext.getText().toString().trim();
        if (amountStr.isEmpty()) {
            Toast.makeText(this, "দয়া করে পরিমাণ লিখুন", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            double bdtAmount = Double.parseDouble(amountStr);
            // This local aedAmount shadows the field, and it is the value sent as the "aed" extra
            // from this dialog.
            double aedAmount = bdtAmount / Double.parseDouble(dirham);
            @SuppressLint("DefaultLocale") String aedString = String.format("%.2f", aedAmount);

            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_dirham_conversion);
            // The transparent window background lets the layout's own rounded card show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // These ids must exist in dialog_dirham_conversion, or findViewById returns null and
            // the setText calls below throw.
            TextView tvBdtAmount = dialog.findViewById(R.id.tvBdtAmount);

            TextView tvAedAmount = dialog.findViewById(R.id.tvAedAmount);
            TextView tvQuestion = dialog.findViewById(R.id.tvQuestion);
            CardView btnCancel = dialog.findViewById(R.id.btnCancel);
            CardView btnConfirm = dialog.findViewById(R.id.btnConfirm);

            tvBdtAmount.setText("৳ " + amountStr);

            tvAedAmount.setText("AED " + aedString);
            tvQuestion.setText("আপনি কি AED " + aedString + " দিয়ে বিকাশে লেনদেন করতে চান?");

            btnCancel.setOnClickListener(v -> dialog.dismiss());

            btnConfirm.setOnClickListener(v -> {
                dialog.dismiss();
                // Simply navigate to next activity, do not purchase here
                Intent intent = new Intent(this, BkashSendActivity.class);
                intent.putExtra("number", number);
                intent.putExtra("originalAmount", originalAmount);
                intent.putExtra("finalAmount", finalAmountToSend);
                intent.putExtra("newBalance", newBalance);
                intent.putExtra("type", selectedType);
                intent.putExtra("aed", aedAmount);
                startActivity(intent);
            });

            dialog.show();

        } catch (NumberFormatException e) {
            Toast.makeText(this, "সঠিক পরিমাণ লিখুন", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * GETs a JSON array of phone numbers and makes each element an entry in the number field's
     * dropdown. Parse errors are only logged, and the field then keeps working with no
     * suggestions.
     */
    private void loadPrimaryUsers() {
        binding.mainContent.setAlpha(0.3f);
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        String url = getString(R.string.BASE_URL) + "get_bkash_mobile.php"; // Your PHP endpoint

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    binding.mainContent.setAlpha(1f);
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    try {

                        JSONArray array = new JSONArray(response);

                        ArrayList<String> phoneList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                                // getString converts non-string elements such as numbers to text,
                                // so numeric JSON entries also become suggestions.
                                phoneList.add(array.getString(i));
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                BkashActivity.this,
                                android.R.layout.simple_dropdown_item_1line,
                                phoneList
                        );

                        binding.numberEdittext.setAdapter(adapter);
                        // A threshold of 1 allows filtering after one typed character, and the
                        // extra watcher below forces the dropdown open for any non-empty text.
                        binding.numberEdittext.setThreshold(1);

                        binding.numberEdittext.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s.length() >= 1) {
                                    binding.numberEdittext.showDropDown();
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(this, "Failed to load users", Toast.LENGTH_SHORT).show());

        // Each call builds its own RequestQueue; the same pattern is used by every request in this
        // class.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Converts dp to pixels with the screen density. For example, 20 dp at density 2.75 gives 55
     * px, because the int cast truncates. Bounds must be set because setCompoundDrawables uses the
     * drawable's own bounds rather than its intrinsic size.
     */
    private void setDrawableRight(EditText editText, int drawableRes, int widthDp, int heightDp) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableRes);
        // A resource that cannot be loaded changes nothing, so whatever icon was there before
        // stays.
        if (drawable != null) {
            int widthPx = (int) (widthDp * getResources().getDisplayMetrics().density);
            int heightPx = (int) (heightDp * getResources().getDisplayMetrics().density);
            drawable.setBounds(0, 0, widthPx, heightPx);
            editText.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * POSTs to fetchdirham.php and expects an object whose "status" is "success" and whose
     * "message" holds the rate. Any other status leaves dirham as it was, and a missing key is
     * only logged.
     */
    public void ShowAlertNotice() {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "fetchdirham.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.progressLayout.progressLayout.setVisibility(View.GONE);
                binding.mainContent.setAlpha(1f);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if (status.equals("success")) {
                        dirham = jsonObject.getString("message");

                        // The mask is reapplied so the rate shows only through
                        // toggleDirhamVisibility.
                        binding.tvDirham.setText("****");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BkashActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Unknown prefixes, such as "011" or anything not starting with 01, fall back to the generic
     * user icon.
     */
    private int getOperatorIcon(String prefix) {
        switch (prefix) {
            case "017":
            case "013":
                return R.drawable.grammen;
            case "018":
            case "014":
                return R.drawable.robi;
            case "019":
                return R.drawable.bangalink;
            case "015":
                return R.drawable.telitalk;
            case "016":
                return R.drawable.airtel;
            default:
                return R.drawable.user; // Fallback
        }
    }

    /**
     * Summarises number, type, base amount and total, and passes the total to askForPin on Next.
     */
    private void showBkashConfirmDialog(String number, double amount, double finalAmount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("📱 bKash Transaction");

        String message = "ফোন নম্বর: " + number + "\nটাইপ: " + selectedType +
                "\nমূল পরিমাণ: " + amount + "৳" + "\nসর্বমোট (চার্জসহ): " + finalAmount + "৳";

        builder.setMessage(message);
        builder.setPositiveButton("Next ➡️", (dialog, which) -> askForPin(finalAmount, number));
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = builder.create();
        // getButton returns the buttons only after show() has created them, so the colours are
        // applied afterwards.
        alertDialog.show();

        // ✅ Set color on buttons
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.primary));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.red));
    }

    /**
     * Compares the typed PIN with the cached user's PIN and, on a match, submits the total as a
     * string. Builder buttons close the dialog on any tap, so an empty or wrong PIN shows a toast
     * and the user must start again.
     */
    private void askForPin(double finalAmount, String number) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("🔒 পিন যাচাই করুন");

        EditText input = new EditText(this);
        input.setHint("আপনার PIN লিখুন");
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setPadding(60, 40, 60, 40);

        builder.setView(input);

        builder.setPositiveButton("Submit", (dialog, which) -> {
            String enteredPin = input.getText().toString().trim();
            String correctPin = UserManager.currentUser.getPin();

            if (enteredPin.isEmpty()) {
                Toast.makeText(this, "PIN দিতে হবে", Toast.LENGTH_SHORT).show();
            } else if (enteredPin.equals(correctPin)) {
                sendDatatoDatabase(String.valueOf(finalAmount), number);
            } else {
                Toast.makeText(this, "PIN ভুল হয়েছে", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Cash In and Send Money add a flat 10, and Cash Out adds 2% (20 per 1000). For example, Cash
     * Out on 1234.5 adds 24.69, giving 1259.19. The result is rounded to two decimals by scaling
     * by 100, rounding, then dividing back.
     */
    private double calculateFinalAmount(double amount) {
        finalAmount = amount;
        switch (selectedType) {
            case "Cash In":
                finalAmount += 10;
                break;
            case "Cash Out":
                finalAmount += (amount * 20 / 1000);
                break;
            case "Send Money":
                finalAmount += 10;
                break;
        }
        // Round to 2 decimal places
        return Math.round(finalAmount * 100.0) / 100.0;
    }

    /**
     * POSTs the transaction as form fields with status "Pending". On success it shows a snackbar,
     * starts the balance deduction and opens StatusActivity. On failure it only restores the UI.
     */
    private void sendDatatoDatabase(String amount, String number) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "bkashinsert.php"; // আপনার PHP API endpoint
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    showColoredSnackbar("Bkash ট্রানজেকশন রিকুয়েস্ট সফল হয়েছে!", R.color.success_green);
                    // amount came from String.valueOf(double), so parsing it back yields the same
                    // total.
                    deductVoucherBalance(UserManager.currentUser.getUserId(), Double.parseDouble(amount));

                    String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                    Intent intent = new Intent(BkashActivity.this, StatusActivity.class);
                    intent.putExtra("desc", "রিকুয়েষ্ট পাঠানো হয়েছে");
                    intent.putExtra("name", "বিকাশ " + selectedType);
                    intent.putExtra("cost", amount);
                    intent.putExtra("mobileNumber", number);
                    // Read from the field when the response arrives, so it reflects the field at
                    // that moment, not at submit time.
                    intent.putExtra("amount", binding.amountEdittext.getText().toString().trim());
                    intent.putExtra("time", currentDateTime);
                    startActivity(intent);
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    showColoredSnackbar("রিকুয়েস্ট ব্যর্থ" + error.getMessage(), R.color.red);
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("name", UserManager.currentUser.getName());      // আপনার ইউজারের নাম
                params.put("phone", UserManager.currentUser.getPhone());
                params.put("amount", amount);
                params.put("mainamount", binding.amountEdittext.getText().toString());
                params.put("rechargenumber", number);
                params.put("type", selectedType);
                params.put("status", "Pending");
                // Taken from the field set by the last buy-button press, not from the amount of
                // this request.
                params.put("cur_bal", String.valueOf(newBalance));
                params.put("user_id", UserManager.currentUser.getUserId());

                return params;
            }
        };

        // A 10 s timeout with zero retries means a slow POST is not sent a second time, which
        // would otherwise insert a duplicate request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * POSTs user_id and cost, then on success reloads the user so the cached balance matches the
     * server. The response body itself is ignored.
     */
    private void deductVoucherBalance(String user_id, double cost) {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "deduct_voucher_balance_for_drive_offer.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    loadUserByPhone();
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", user_id);
                params.put("cost", String.valueOf(cost));
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }

    /**
     * POSTs the stored phone, or an empty string if none is saved. A response without an "error"
     * key replaces UserManager.currentUser. If any expected field is missing, getX throws, a toast
     * appears, and the old user stays.
     */
    private void loadUserByPhone() {
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);
        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    try {
                        JSONObject obj = new JSONObject(response);

                        if (!obj.has("error")) {
                            User user = new User(
                                    obj.getInt("id"),
                                    obj.getString("name"),
                                    obj.getString("phone"),
                                    obj.getString("email"),
                                    obj.getString("password"),
                                    obj.getString("pin"),
                                    obj.getString("user_id"),
                                    obj.getDouble("balance"),
                                    obj.getDouble("bkash_nagad_balance"),
                                    obj.getDouble("commission"),
                                    obj.getDouble("commissiondrive"),
                                    obj.getString("active"),
                                    obj.getString("gender"),
                                    obj.getString("address"),
                                    obj.getString("image"),
                                    obj.getString("type_user")
                            );

                            // The balance text is not rewritten here; the next tap on the balance
                            // button reads this new user.
                            UserManager.currentUser = user;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();
                data.put("phone", sharedPreferences.getString("phone", ""));
                return data;
            }
        };

        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Colours the snackbar background from the given resource and uses white bold 16sp text with a
     * yellow OK action that dismisses it.
     */
    private void showColoredSnackbar(String message, int colorRes) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorRes));

        // Relies on the Material library's internal snackbar_text id to reach the message view.
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.setAction("OK", v -> snackbar.dismiss());

        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate and on return from BkashSendActivity, so the
        // balance check uses freshly loaded data.
        loadUserByPhone();
    }
}
