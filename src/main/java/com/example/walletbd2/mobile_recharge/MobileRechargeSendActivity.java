/*
 * Confirms and submits a mobile recharge: it shows the number, amount, commission and projected
 * balance passed in by the launching screen, then, once the hold gesture completes with the
 * correct PIN, posts a JSON request to an external recharge endpoint. A status of 1 records the
 * transaction as Pending on the app's own server and asks that server to deduct the cost. Any
 * other status records it as Failed without a deduction. Recording opens StatusActivity, while the
 * deduction reloads the user profile into UserManager.currentUser, which onResume also does. Every
 * network step shows the progress overlay and dims the main content until its callback runs.
 */
package com.example.walletbd2.mobile_recharge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.ActivityMobileRechargeSendBinding;
import com.example.walletbd2.status.StatusActivity;
import com.example.walletbd2.utility.User;
import com.example.walletbd2.utility.UserManager;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileRechargeSendActivity extends AppCompatActivity {
    ActivityMobileRechargeSendBinding binding;
    /**
     * Opened in onCreate from the private "myApp" file; its "phone" entry identifies the account
     * holder in the recording and profile requests, and an empty string is sent when it is absent.
     */
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileRechargeSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        // Pads the root view by the system bar insets so content is not drawn under the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the dispatcher so any registered back callbacks run, exactly as
                // with the system back gesture.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        Intent intent = getIntent();

        String phone = intent.getStringExtra("phone");
        String amount = intent.getStringExtra("amount");
        // Missing extras default to 0, in which case the projected balance equals the current
        // balance.
        double finalCost = intent.getDoubleExtra("finalCost", 0);
        double commission = intent.getDoubleExtra("commission", 0);

        // Only a displayed projection: for example, a balance of 500 and a finalCost of 102.5 show
        // 397.5. The stored balance changes on the server through deductVoucherBalance after a
        // successful recharge.
        double newBalance = UserManager.currentUser.getBalance()-finalCost;


        binding.tvNumber.setText(phone);
        // The doubles are appended with Double.toString, so a commission of 2 appears as "2.0
        // টাকা".
        binding.tvCommission.setText(commission + " টাকা");
        binding.tvAmount.setText(amount + " টাকা");
        binding.tvNewBalance.setText(newBalance + " টাকা");




        // Operator icon set
        if (phone.length() >= 3) {
            String prefix = phone.substring(0, 3);
            int iconRes = getOperatorIcon(prefix);
            binding.operatorImage.setImageResource(iconRes);
        }

        // A recharge starts only after the hold completes and the typed PIN equals the cached
        // user's PIN. Empty or mismatching input shows an error on the field and sends nothing.
        binding.holdCircle.setOnHoldCompleteListener(() -> {
            String pin = binding.pinEdittext.getText().toString();
         if (pin.isEmpty()){
             binding.pinEdittext.setError("Pin is Required");
         }else if (!pin.equals(UserManager.currentUser.getPin())){
             binding.pinEdittext.setError("Pin does not match");
         }else {
             makeRechargeRequest(phone, amount, finalCost);
         }
        });
    }

    /**
     * Maps the first three digits of the number to an operator drawable. Any prefix outside the
     * table falls back to the generic user icon.
     */
    private int getOperatorIcon(String prefix) {
        switch (prefix) {
            case "017":
            case "013": return R.drawable.grammen; // Grameenphone
            case "018":
            case "014": return R.drawable.robi;     // Robi
            case "019": return R.drawable.bangalink;   // Banglalink
            case "015": return R.drawable.telitalk;    // Teletalk
            case "016": return R.drawable.airtel;      // Airtel
            default: return R.drawable.user;        // Default icon
        }
    }
    /**
     * Uses the same prefix table as getOperatorIcon but returns the operator code sent to the
     * recharge API, with "SK" for unknown prefixes. There is no length check here, so phone must
     * have at least three characters or substring throws.
     */
    private String getOperatorCode(String phone) {
        String prefix = phone.substring(0, 3);
        switch (prefix) {
            case "017":
            case "013": return "GP"; // Grameenphone
            case "018":
            case "014": return "RB";    // Robi
            case "019": return "BL";   // Banglalink
            case "015": return "TT";    // Teletalk
            case "016": return "AT";    // Airtel
            default: return "SK";
        }
    }

    /**
     * Builds and posts the recharge request. The overlay shown here is hidden in both the response
     * and error callbacks.
     */
    private void makeRechargeRequest(String phone, String amount, double finalCost) {


        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        // Built once and passed both to the recharge call and to the local record, so the two
        // entries share one id. Two requests in the same millisecond would get the same id.
        String trxId = "TXN" + System.currentTimeMillis();
        String operator = getOperatorCode(phone);

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("number", phone);
            jsonBody.put("type", "1");
            jsonBody.put("operator", operator);
            jsonBody.put("tran_id", trxId);
            jsonBody.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://secure.sohojpaybd.com/recharge/request/create";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                response -> {
                    // Hide progress
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);
                    Log.d("RechargeResponse", response.toString());
                    String message = response.optString("message", "");

                    // optInt returns 0 when "status" is missing or not numeric, so such replies
                    // take the failure branch.
                    if (response.optInt("status") == 1) {
                        // success
                        sendDatatoDatabase(phone, amount, finalCost, "Pending", trxId);
                        deductVoucherBalance(UserManager.currentUser.getUserId(),finalCost);
                        showColoredSnackbar("Recharge request sent. Pending verification...", R.color.warning_orange);
                    } else {
                        showColoredSnackbar("Recharge failed: " + message, R.color.red);
                        sendDatatoDatabase(phone, amount, finalCost, "Failed",trxId);
                    }
                },
                error -> {
                    // Hide progress
                    binding.progressLayout.progressLayout.setVisibility(View.GONE);
                    binding.mainContent.setAlpha(1f);

                    // A transport error records nothing and deducts nothing, so the user stays on
                    // this screen.
                    showColoredSnackbar("Recharge API request failed", R.color.red);
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Accept", "application/json");
                headers.put("SOHOJPAY-API-KEY", "YOUR_API_KEY");
                return headers;
            }
        };

        // Each call creates a fresh request queue rather than sharing one across the activity.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(request);
    }


    /**
     * Records the attempt on the app's server as form fields. Any successful reply opens
     * StatusActivity without inspecting the body: a status of "Failed" selects the failure
     * description, and any other status selects the request-sent text.
     */
    private void sendDatatoDatabase(String number,String amount, double cost, String status, String transactionId) {


        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url = getString(R.string.BASE_URL) + "mobilerechargeinsert.php";
        StringRequest stringRequest;
        stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.progressLayout.progressLayout.setVisibility(View.GONE);
                binding.mainContent.setAlpha(1f);
                // The timestamp is taken when the server replies, formatted as yyyy-MM-dd HH:mm:ss
                // with the device locale.
                String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(new Date());
                Intent intent = new Intent(MobileRechargeSendActivity.this, StatusActivity.class);
                intent.putExtra("desc", status.equals("Failed") ? "রিচার্জ ব্যর্থ" : "রিকুয়েস্ট পাঠানো হয়েছে");
                intent.putExtra("name", "রিচার্জ " + amount + " টাকা");
                intent.putExtra("cost", String.valueOf(cost));
                intent.putExtra("mobileNumber", number);
                intent.putExtra("amount", amount);
                intent.putExtra("time", currentDateTime);
                startActivity(intent);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.progressLayout.progressLayout.setVisibility(View.GONE);
                binding.mainContent.setAlpha(1f);
                showColoredSnackbar("রিচার্জ রিকুয়েস্ট ব্যর্থ", R.color.red);
            }
        }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the body, so cur_bal holds whatever
                // UserManager.currentUser contains at send time. That is before or after the
                // reload triggered by deductVoucherBalance, depending on which request finishes
                // first.
                Map<String, String> myMap = new HashMap<>();
                myMap.put("name", UserManager.currentUser.getName());
                // This is the account holder's number, whereas rechargenumber is the number being
                // topped up.
                myMap.put("phone", sharedPreferences.getString("phone", ""));
                myMap.put("plan", "Prepaid");
                myMap.put("rechargenumber", number);
                myMap.put("amount", amount); // recharge amount
                myMap.put("cost", String.valueOf(cost)); // cost amount

                myMap.put("status", status); // pending or failed
                myMap.put("cur_bal", String.valueOf(UserManager.currentUser.getBalance()));
                myMap.put("user_id", UserManager.currentUser.getUserId());
                myMap.put("trxId", transactionId);
                return myMap;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", "MegaPayApp Android Client");
                headers.put("Accept", "application/json");
                headers.put("Connection", "keep-alive");
                return headers;
            }

        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);


    }
    /**
     * Asks the server to subtract cost from the given user's balance. Any reply reloads the
     * profile so the cached balance follows the server, and an error shows Volley's message in a
     * toast.
     */
    private void deductVoucherBalance(String user_id, double cost) {

        // Show progress
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);

        String url=getString(R.string.BASE_URL)+"deduct_voucher_balance_for_drive_offer.php";
        StringRequest request=new StringRequest(StringRequest.Method.POST, url, response -> {
            // loadUserByPhone shows the overlay itself and hides it in its own callbacks.
            loadUserByPhone();

            // Hide progress
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1f);

        }, error -> {
            // Hide progress
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1f);
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();

        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> map=new HashMap<>();
                map.put("user_id",user_id);
                map.put("cost", String.valueOf(cost));

                return map;
            }
        };
        RequestQueue queue= Volley.newRequestQueue(this);
        queue.add(request);

    }

    /**
     * Fetches the profile for the stored phone and replaces UserManager.currentUser. A reply with
     * an "error" key leaves the cached user untouched. A missing or mistyped field throws
     * JSONException, which shows a toast and also leaves the user untouched.
     */
    private void loadUserByPhone() {

        // Show progress
        binding.progressLayout.progressLayout.setVisibility(View.VISIBLE);
        binding.mainContent.setAlpha(0.3f);


        String url = getString(R.string.BASE_URL)+"fetch_user_by_phone.php";

        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            // Hide progress
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1f);

            try {
                JSONObject obj = new JSONObject(response);

                if(!obj.has("error")){
                    // The argument order must follow the User constructor's parameter order,
                    // because most parameters share the types String and double.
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

                    UserManager.currentUser = user;
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();
            }

        }, error -> {
            // Hide progress
            binding.progressLayout.progressLayout.setVisibility(View.GONE);
            binding.mainContent.setAlpha(1f);


        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> data = new HashMap<>();
                // The same preference key that sendDatatoDatabase sends as "phone" selects the
                // profile here.
                data.put("phone", sharedPreferences.getString("phone", ""));
                return data;
            }
        };

        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Shows a long snackbar with its background from colorRes, bold white 16-unit text, and a
     * yellow OK action that dismisses it.
     */
    private void showColoredSnackbar(String message, int colorRes) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.setAction("OK", v -> snackbar.dismiss());
        snackbar.show();
    }

    /**
     * Reloading on every resume refreshes the cached balance and PIN when the user returns, for
     * example from StatusActivity. This runs in addition to the reload after a deduction.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUserByPhone();
    }
}
