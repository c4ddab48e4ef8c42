/*
 * Unlocks the app with a 4-digit PIN for the phone saved under "phone" in the "myApp" preferences.
 * Four one-character boxes move focus forward as a character is typed and back when one is erased.
 * The submit button joins the boxes, and checkPin posts the saved phone to the server and compares
 * the returned "pin" with the typed text. A match opens MainActivity and a miss clears the boxes.
 * The progress overlay goes up before the request, and both Volley callbacks take it down.
 */
package com.example.walletbd2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.databinding.ActivityPinBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Unlock screen opened by SplashActivity when a phone is saved. The typed 4-digit PIN is checked
 * against the "pin" that fetch_user_by_phone.php returns for the saved phone.
 */
public class PinActivity extends AppCompatActivity {
    ActivityPinBinding binding;
    String phone;
    /**
     * The four PIN inputs in display order; the index drives the focus steps and the join order in
     * typedPin.
     */
    TextInputEditText[] boxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // FLAG_SECURE keeps the PIN screen out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        // With no saved phone this is the empty string, and that empty value is what gets posted.
        phone = sharedPreferences.getString("phone", "");
        binding.tvMobileNumber.setText(phone);

        boxes = new TextInputEditText[]{binding.pinBox1, binding.pinBox2, binding.pinBox3, binding.pinBox4};
        for (int i = 0; i < boxes.length; i++) {
            final int index = i;
            boxes[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Filling boxes 0–2 moves focus to the next box, and emptying boxes 1–3 moves
                    // it to the previous one. Box 3 keeps focus when filled, and box 0 keeps it
                    // when emptied.
                    if (s.length() == 1 && index < boxes.length - 1) {
                        boxes[index + 1].requestFocus();
                    } else if (s.length() == 0 && index > 0) {
                        boxes[index - 1].requestFocus();
                    }
                }
            });
        }

        binding.layoutFAQ.setOnClickListener(v -> openWhatsAppSupport());
        binding.layoutSupport.setOnClickListener(v -> openWhatsAppSupport());

        // As in RegisterActivity (whose layout this one follows), btnSignUp is the submit button.
        binding.btnSignUp.setOnClickListener(v -> checkPin());
    }

    /**
     * Joins the trimmed text of each box in order; for example "1", "2", "", "4" gives "124",
     * which checkPin rejects because its length is 3.
     */
    private String typedPin() {
        StringBuilder pin = new StringBuilder();
        for (TextInputEditText box : boxes) {
            pin.append(box.getText().toString().trim());
        }
        return pin.toString();
    }

    private void checkPin() {
        String pin = typedPin();
        // Only the length is checked here, before any network call is made.
        if (pin.length() != 4) {
            showColoredSnackbar("PIN must be 4 digits", R.color.red);
            return;
        }

        // Dims the form and shows the overlay; both callbacks restore them before doing anything
        // else.
        binding.mainContent.setAlpha(0.3f);
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            binding.mainContent.setAlpha(1f);
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            try {
                JSONObject obj = new JSONObject(response);
                // A response carrying an "error" key means no user exists for this phone, so no
                // PIN comparison is made.
                if (obj.has("error")) {
                    showColoredSnackbar("User Not Found", R.color.red);
                    return;
                }
                // Exact string comparison with the server's "pin"; getString turns a numeric JSON
                // value into its string form before the compare.
                if (pin.equals(obj.getString("pin"))) {
                    startActivity(new Intent(PinActivity.this, MainActivity.class));
                    // Finishing takes the PIN screen off the back stack, so Back from MainActivity
                    // does not land here.
                    finish();
                } else {
                    clearPin();
                    showColoredSnackbar("Pin does not match", R.color.red);
                }
            } catch (Exception e) {
                showColoredSnackbar("JSON Error: " + e.getMessage(), R.color.red);
            }
        }, error -> {
            binding.mainContent.setAlpha(1f);
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            showColoredSnackbar("Network Error! Please try again.", R.color.red);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                return map;
            }
        };
        // A new request queue is created for each check.
        Volley.newRequestQueue(this).add(request);
    }

    private void clearPin() {
        // Clears from the last box back to the first, so each watcher's backward focus step
        // follows the clearing. Focus is then put on box 0 explicitly.
        for (int i = boxes.length - 1; i >= 0; i--) {
            boxes[i].setText("");
        }
        boxes[0].requestFocus();
    }

    /**
     * The FAQ row and the Support row both open this same support link.
     */
    private void openWhatsAppSupport() {
        String url = "https://wa.me/8800000000000";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Colours the bar from a colour resource id and sets white bold 16sp text. The OK action only
     * dismisses the bar, which otherwise stays for LENGTH_LONG.
     */
    private void showColoredSnackbar(String message, int colorRes) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorRes));

        TextView textView = snackbarView.findViewById(
                com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        snackbar.setActionTextColor(0xFFFFFF00);
        snackbar.setAction("OK", v -> snackbar.dismiss());

        snackbar.show();
    }
}
