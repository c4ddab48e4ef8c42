package com.example.walletbd2.indian;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Client of the India recharge API. Volley calls the callback on the main thread.
 */
public class ApiHelper {

    public static final String RECHARGE_URL = "https://india-recharge.example/api/recharge";

    public interface ApiCallback {
        void onSuccess(JSONObject response);

        void onError(String error);
    }

    private final Context context;
    private final String apiKey;
    private final String mobileNo;

    /** apiKey and mobileNo are the API account's key and registered mobile number. */
    public ApiHelper(Context context, String apiKey, String mobileNo) {
        this.context = context;
        this.apiKey = apiKey;
        this.mobileNo = mobileNo;
    }

    /** A reference number for one recharge: the time in milliseconds and four random digits. */
    public static String generateRefNo() {
        return System.currentTimeMillis() + String.format("%04d", new Random().nextInt(10000));
    }

    /**
     * Sends one recharge. The answer is JSON with STATUSCODE, STATUSMSG and REFNO; a body that is
     * not JSON, or a network error, goes to onError.
     */
    public void makeRecharge(String refNo, String operator, String number, String circle,
                             String amount, String stv, ApiCallback callback) {
        StringRequest request = new StringRequest(Request.Method.POST, RECHARGE_URL,
                response -> {
                    JSONObject json;
                    try {
                        json = new JSONObject(response);
                    } catch (JSONException e) {
                        callback.onError("Invalid response: " + response);
                        return;
                    }
                    callback.onSuccess(json);
                },
                error -> callback.onError(error.getMessage() != null ? error.getMessage() : error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("apikey", apiKey);
                params.put("mobile", mobileNo);
                params.put("refno", refNo);
                params.put("operator", operator);
                params.put("number", number);
                params.put("amount", amount);
                params.put("circle", circle);
                params.put("stv", stv);
                return params;
            }
        };
        Volley.newRequestQueue(context).add(request);
    }
}
