/*
 * Launch screen that sends three server checks (an access code, the latest version and an access
 * flag) and starts a three-second timer, then moves on only once all three replies are handled and
 * the timer has run. Each check either counts down pendingChecks or sets blockNavigation and hands
 * off to an update screen, an access-denied screen or a blocking dialog. A network error shows a
 * retry dialog that resets the counters, drops the old round's requests and starts everything
 * again. The next screen is login when no phone number is saved and the PIN screen otherwise.
 */
package com.example.walletbd2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.register.LogInActivity;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Minimum time in milliseconds the splash stays up, even when all checks answer sooner.
     */
    private static final int SPLASH_TIME_OUT = 3000;
    SharedPreferences sharedPreferences;
    private Runnable splashRunnable;
    /**
     * Once true, tryNavigate returns at once, so neither the timer nor a late reply can open the
     * next screen.
     */
    private boolean blockNavigation = false;
    /**
     * Lets only the first failing check of a round show the retry dialog.
     */
    private boolean networkErrorShown = false;
    private Handler splashHandler = new Handler();
    /** One queue for the checks, so a retry can drop the replies of the round before it. */
    private RequestQueue queue;

    // ৩টি চেক আছে, ৩টিই শেষ হলে তবেই পরবর্তী স্ক্রীন
    private int pendingChecks = 3;
    /**
     * Set only by the splash timer, so a fast server cannot cut the splash short.
     */
    private boolean splashTimerDone = false;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // FLAG_SECURE keeps this window out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);


        // Splash: ৩ সেকেন্ড পর ফ্ল্যাগ সেট করো, তারপর navigation
        splashRunnable = () -> {
            splashTimerDone = true;
            tryNavigate();
        };

        queue = Volley.newRequestQueue(this);
        // All three requests go out together and may answer in any order; each handled reply
        // counts pendingChecks down by one.
        checkAccess();
        checkForUpdate();
        fetchAccessFromServer();

        splashHandler.postDelayed(splashRunnable, SPLASH_TIME_OUT);
    }

    // ==========================================
    // সব চেক শেষ + splash timer শেষ হলেই navigation
    // ==========================================
    private void tryNavigate() {
        // Three gates checked on every call: if all replies arrive within one second, the timer's
        // call at three seconds navigates; if the last reply arrives at five seconds, that reply's
        // call does.
        if (blockNavigation) return;
        if (pendingChecks > 0) return;
        if (!splashTimerDone) return;

        // An empty or absent phone number sends the user to login; any saved number leads to the
        // PIN screen.
        String phone = sharedPreferences.getString("phone", "");
        Intent intent;
        if (phone.isEmpty()) {
            intent = new Intent(SplashActivity.this, LogInActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, PinActivity.class);
        }
        startActivity(intent);
        // Finishing keeps the splash off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    // ==========================================
    // একটা চেক শেষ হলেই কল হবে
    // ==========================================
    private void onCheckComplete() {
        // Runs for every reply the server sends, including one whose body failed to parse, because
        // each catch block falls through to it.
        pendingChecks--;
        tryNavigate();
    }

    private void checkForUpdate() {
        String url = getString(R.string.BASE_URL) + "get_latest_version.php";

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        int latest = json.getInt("version_code");
                        String latestName = json.getString("version_name");
                        String apkUrl = json.getString("apk_url");
                        String msg = json.getString("message");

                        int current = getPackageManager()
                                .getPackageInfo(getPackageName(), 0).versionCode;

                        // Integer codes are compared: latest 12 against installed 10 opens the
                        // update screen, while an equal or lower code lets this check pass.
                        if (latest > current) {
                            blockNavigation = true;
                            splashHandler.removeCallbacks(splashRunnable);
                            showUpdateDialog(msg, apkUrl, latestName, latest);
                        }

                    } catch (Exception e) {
                        // A malformed body or missing key ends up here, and the check still counts
                        // as passed.
                        e.printStackTrace();
                    }
                    onCheckComplete(); // ← navigate only when all done
                },
                error -> onCheckError()); // ← network error handle

        queue.add(request);
    }

    private void fetchAccessFromServer() {
        String url = getString(R.string.BASE_URL) + "fetch_access.php";

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.getBoolean("success");

                        // Only success true together with access "no" blocks; any other
                        // combination lets this check pass.
                        if (success) {
                            String access = jsonObject.getString("access");
                            String info = jsonObject.getString("info");

                            if (access.equals("no")) {
                                blockNavigation = true;
                                splashHandler.removeCallbacks(splashRunnable);
                                showAccessDeniedDialog(info);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onCheckComplete();
                },
                error -> onCheckError());

        queue.add(request);
    }

    private void checkAccess() {
        String url = getString(R.string.BASE_URL) + "access.php";

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        int code = json.getInt("code");
                        String message = json.getString("message");

                        // Any code other than 69 blocks navigation and shows the server's message.
                        if (code != 69) {
                            blockNavigation = true;
                            splashHandler.removeCallbacks(splashRunnable);
                            showAccessDialog(message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onCheckComplete();
                },
                error -> onCheckError());

        queue.add(request);
    }

    /**
     * Opens AccessDeniedActivity with the server's info text and closes the splash.
     */
    private void showAccessDeniedDialog(String message) {
        Intent intent = new Intent(this, AccessDeniedActivity.class);
        intent.putExtra("message", message);
        startActivity(intent);
        finish();
    }

    /**
     * The dialog has no buttons and cannot be cancelled, and navigation is already blocked, so the
     * user stays on it.
     */
    private void showAccessDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("404");
        builder.setMessage(message);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showUpdateDialog(String message, String apkUrl,
                                  String latestVersionName, int latestVersionCode) {
        Intent intent = new Intent(this, UpdateActivity.class);
        intent.putExtra("apk_url", apkUrl);
        intent.putExtra("message", message);
        intent.putExtra("latest_version_name", latestVersionName);
        intent.putExtra("latest_version_code", latestVersionCode);
        startActivity(intent);
        finish();
    }

    // ==========================================
    // network error → dialog + retry
    // ==========================================
    private void onCheckError() {
        // tryNavigate is not called here: after this method blockNavigation is true in every case,
        // so this round can no longer navigate.
        pendingChecks--;

        // Shows the dialog only for the first failure of a round, and not when another check has
        // already blocked navigation.
        if (!networkErrorShown && !blockNavigation) {
            networkErrorShown = true;
            blockNavigation = true;
            splashHandler.removeCallbacks(splashRunnable);
            showNetworkErrorDialog();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showNetworkErrorDialog() {
        new AlertDialog.Builder(this)
                .setTitle("ইন্টারনেট সংযোগ নেই")
                .setMessage("অ্যাপটি ব্যবহার করতে ইন্টারনেট সংযোগ প্রয়োজন। সংযোগ চালু করে আবার চেষ্টা করুন।")
                .setCancelable(false)
                .setPositiveButton("আবার চেষ্টা করুন", (dialog, which) -> {
                    // flag reset করে আবার চেক শুরু করো
                    blockNavigation = false;
                    networkErrorShown = false;
                    // Back to three because all three checks are sent again; clearing the timer
                    // flag makes the retry also wait a full three seconds.
                    pendingChecks = 3;
                    splashTimerDone = false;
                    queue.cancelAll(request -> true); // a late reply of the last round must not count

                    checkAccess();
                    checkForUpdate();
                    fetchAccessFromServer();

                    // Re-arms the timer that was removed when the error dialog appeared.
                    splashHandler.postDelayed(splashRunnable, SPLASH_TIME_OUT);
                })
                .setNegativeButton("বের হন", (dialog, which) -> finish())
                .show();
    }

    /** Once the splash is gone, neither the timer nor a check's reply may open another screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashHandler.removeCallbacks(splashRunnable);
        queue.cancelAll(request -> true);
        // stop also ends the dispatcher threads that Volley.newRequestQueue started.
        queue.stop();
    }
}
