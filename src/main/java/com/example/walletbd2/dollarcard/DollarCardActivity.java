/*
 * Fetches one available card's serial, pin and password from a server, keeps them masked, and
 * reveals them only after a confirmed purchase. onCreate builds the views, wires the listeners,
 * then starts the first load. The purchase button steers the flow using the cardLoaded and
 * cardPurchased flags: load, then a confirmation dialog, then processPurchase, then reveal, then
 * reset and load again. Both network calls share one Volley queue, and Volley delivers their
 * callbacks on the main thread, so they update views directly. The balance is read from and
 * written back to UserManager.currentUser.
 */
package com.example.walletbd2.dollarcard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.utility.UserManager;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DollarCardActivity extends AppCompatActivity {

    private static final String BASE_URL = "https://cardshop.example/api/";
    private static final String GET_CARD_URL = BASE_URL + "get_dollar_card.php";
    private static final String PURCHASE_CARD_URL = BASE_URL + "purchase_dollar_card.php";
    /**
     * Used both for the local balance check and as the "cost" parameter, which is sent as "200.0"
     * by String.valueOf; the confirmation dialog's text carries its own hard-coded amount.
     */
    private static final double CARD_PRICE = 200.0;

    private TextView tvSerialNumber, tvUserName, tvPassword, tvCurrentBalance;
    private TextView tvPurchaseButtonText;
    private CardView btnPurchase, cardContainer;
    private LinearLayout cardDetailsSection;
    private FrameLayout loadingOverlay;
    ImageView back;

    private RequestQueue requestQueue;

    /**
     * Hold the card from the last successful load and stay empty until then; processPurchase sends
     * them back, so they must still describe the card the server offered.
     */
    private String currentSerialNumber = "";
    private String currentPin = "";
    private String currentPassword = "";
    /**
     * After a purchase both flags are true, which is why the click handler tests cardPurchased
     * first.
     */
    private boolean cardLoaded = false;
    private boolean cardPurchased = false;

    /**
     * Pattern "0.00" always prints two decimals, e.g. 150.5 becomes "150.50".
     */
    private DecimalFormat balanceFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dollar_card);

        // initializeViews must come first, because the listeners and loadAvailableCard use the
        // views and requestQueue it assigns.
        initializeViews();
        setupListeners();
        loadAvailableCard();
    }

    private void initializeViews() {
        tvSerialNumber = findViewById(R.id.tvSerialNumber);
        tvUserName = findViewById(R.id.tvUserName);
        tvPassword = findViewById(R.id.tvPassword);
        tvCurrentBalance = findViewById(R.id.tvCurrentBalance);
        tvPurchaseButtonText = findViewById(R.id.tvPurchaseButtonText);
        btnPurchase = findViewById(R.id.btnPurchase);
        cardContainer = findViewById(R.id.cardContainer);
        loadingOverlay = findViewById(R.id.loadingOverlay);
        back = findViewById(R.id.back);
        cardDetailsSection = findViewById(R.id.cardDetailsSection);

        requestQueue = Volley.newRequestQueue(this);

        animateCardEntrance();
    }

    private void setupListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through the dispatcher so any registered back callbacks run before the
                // activity finishes.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this first branch, a click after a purchase would reach the cardLoaded
                // branch and offer the already bought card again.
                if (cardPurchased) {
                    // Reset and load another card to buy
                    cardPurchased = false;
                    cardLoaded = false; // until the next card has loaded
                    maskCardDetails();
                    tvPurchaseButtonText.setText("Purchase This Card");
                    loadAvailableCard();
                } else if (cardLoaded) {
                    showPurchaseConfirmation();
                } else {
                    Toast.makeText(DollarCardActivity.this, "No card available to purchase", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void loadAvailableCard() {
        // Both callbacks hide the overlay before doing anything else, so it never stays up after a
        // reply or an error.
        showLoading(true);

        StringRequest request = new StringRequest(Request.Method.POST, GET_CARD_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showLoading(false);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing or non-boolean "success" throws JSONException, which the
                            // catch turns into a toast and leaves cardLoaded unchanged.
                            boolean success = jsonObject.getBoolean("success");

                            if (success) {
                                currentSerialNumber = jsonObject.getString("serial_no");
                                currentPin = jsonObject.getString("pin");
                                currentPassword = jsonObject.getString("password");

                                // Set only after all three strings are parsed, so a partial reply
                                // never enables purchase.
                                cardLoaded = true;
                                // The values stay hidden until a purchase succeeds; the next line
                                // to show them is in showCardDetails.
                                maskCardDetails();
                            } else {
                                String message = jsonObject.getString("message");
                                // cardLoaded stays false here, so later clicks reach the "No card
                                // available" toast.
                                showNoCardAvailable(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(DollarCardActivity.this, "Error loading card data", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoading(false);
                        Toast.makeText(DollarCardActivity.this, "Network error. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                });

        requestQueue.add(request);
    }

    private void showPurchaseConfirmation() {
        // Assumes currentUser is set. For example, a balance of 150.0 is less than 200.0, so the
        // shortage dialog opens and the method returns; a balance of exactly 200.0 passes.
        double currentBalance = UserManager.currentUser.getBalance();

        if (currentBalance < CARD_PRICE) {
            new AlertDialog.Builder(this)
                    .setTitle("পর্যাপ্ত পরিমাণে ব্যালেন্স নাই")
                    .setMessage("আপনার প্রয়োজন ৳" + balanceFormat.format(CARD_PRICE) + " কার্ডটি কিনার জন্য. আপনার বর্তমান ব্যালেন্স ৳" + balanceFormat.format(currentBalance))
                    .setPositiveButton("OK", null)
                    .show();
            return;
        }

        // processPurchase runs only from the positive button; the negative button just dismisses
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle("ক্রয় কনফার্মেশন")
                .setMessage("আপনি কি এই ডলার কার্ডটি ২০০ টাকায় কিনতে চান?\n\nসাকসেসফুলি ক্রয় করার পর আপনি কার্ড ডিটেইলস পাবেন")
                .setPositiveButton("ক্রয় করুন", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        processPurchase();
                    }
                })
                .setNegativeButton("বাতিল", null)
                .show();
    }

    private void processPurchase() {
        showLoading(true);

        StringRequest request = new StringRequest(Request.Method.POST, PURCHASE_CARD_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showLoading(false);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = jsonObject.getBoolean("success");

                            if (success) {
                                jsonObject.getString("message");
                                // If "new_balance" or "transaction_id" is missing, the
                                // JSONException skips the rest of this branch, leaving the stored
                                // balance and cardPurchased unchanged.
                                double newBalance = jsonObject.getDouble("new_balance");
                                String transactionId = jsonObject.getString("transaction_id");

                                // Update user balance
                                com.example.walletbd2.utility.UserManager.currentUser.setBalance(newBalance);

                                // Set after the balance update, so the next button click takes the
                                // reset branch and loads a fresh card.
                                cardPurchased = true;
                                showCardDetails();

                                // Update button text
                                tvPurchaseButtonText.setText("আরেকটি কিনুন");

                                // This dialog cannot be cancelled, so the user must press its
                                // button to close it.
                                showPurchaseSuccess(transactionId);
                            } else {
                                String message = jsonObject.getString("message");
                                Toast.makeText(DollarCardActivity.this, message, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(DollarCardActivity.this, "Error processing purchase", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoading(false);
                        Toast.makeText(DollarCardActivity.this, "Network error. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("name", com.example.walletbd2.utility.UserManager.currentUser.getName());
                params.put("phone", com.example.walletbd2.utility.UserManager.currentUser.getPhone());
                params.put("serial_number", currentSerialNumber);
                params.put("pin", currentPin);
                params.put("password", currentPassword);
                params.put("cost", String.valueOf(CARD_PRICE));
                params.put("user_id", com.example.walletbd2.utility.UserManager.currentUser.getUserId());
                return params;
            }
        };

        requestQueue.add(request);
    }

    /**
     * Repeats the card values that showCardDetails has just put on screen, together with the
     * server's transaction id.
     */
    private void showPurchaseSuccess(String transactionId) {
        new AlertDialog.Builder(this)
                .setTitle("ক্রয় সফল হয়েছে!")
                .setMessage("আপনার ডলার কার্ড সাকসেসফুলি এক্টিভ হয়েছে\n\n" +
                        "ট্রাঞ্জেকশন আইডি: " + transactionId + "\n" +
                        "সিরিয়াল নাম্বার: " + currentSerialNumber + "\n" +
                        "ইউজার নেইম: " + currentPin + "\n" +
                        "পাসওয়ার্ড: " + currentPassword + "\n\n" +
                        "পরবর্তী ব্যাবহারের জন্য কার্ডের ডিটেইলসগুলো সংরক্ষণ রাখুন\n'আরেকটি কিনুন' বাটনে ক্লিক করে আপনি আরো কার্ড কিনতে পারেন")
                .setPositiveButton("ওকে", null)
                .setCancelable(false)
                .show();
    }

    /**
     * Disables the purchase button and dims it to half opacity, so clicks on it no longer do
     * anything; cardLoaded remains false.
     */
    private void showNoCardAvailable(String message) {
        tvSerialNumber.setText("কার্ড নেই");
        tvUserName.setText("--");
        tvPassword.setText("--");
        btnPurchase.setEnabled(false);
        btnPurchase.setAlpha(0.5f);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Uses a fixed eight-dot string for every field, so the mask does not reveal how long each
     * value is.
     */
    private void maskCardDetails() {
        tvSerialNumber.setText("••••••••");
        tvUserName.setText("••••••••");
        tvPassword.setText("••••••••");
    }

    /**
     * The section starts at 0.3 opacity and fades to fully visible over 600 ms as the real values
     * appear.
     */
    private void showCardDetails() {
        tvSerialNumber.setText(currentSerialNumber);
        tvUserName.setText(currentPin);
        tvPassword.setText(currentPassword);

        cardDetailsSection.setAlpha(0.3f);
        cardDetailsSection.animate()
                .alpha(1f)
                .setDuration(600)
                .start();
    }

    private void showLoading(boolean show) {
        // GONE removes the overlay from the layout entirely instead of only hiding it, so it no
        // longer covers the screen.
        loadingOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts the card transparent and shifted 100 px down, then slides it into place over 600 ms,
     * easing in and out; it runs once, from initializeViews.
     */
    private void animateCardEntrance() {
        cardContainer.setAlpha(0f);
        cardContainer.setTranslationY(100f);

        cardContainer.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(600)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // The predicate matches every request, so all pending calls are cancelled and their
            // callbacks do not touch views of a destroyed activity.
            requestQueue.cancelAll(request -> true);
        }
    }
}
