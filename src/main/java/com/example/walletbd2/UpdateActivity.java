/*
 * Forced-update screen opened from the splash with the new APK's URL, message, version name and
 * version code. Back is swallowed, so the way forward is the download button, which first makes
 * sure the app may install packages, asking through system settings from Android O on, and then
 * downloads the APK on a worker thread into the app's external Downloads folder. The file goes to
 * the installer only when its package name and signing certificates match the running app;
 * otherwise it is deleted and the screen offers a retry. After starting the installer it posts an
 * update log whose outcome is ignored.
 */
package com.example.walletbd2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class UpdateActivity extends AppCompatActivity {

    private Button btnDownload;
    private ProgressBar progressBar;
    private TextView tvProgress, tvCurrentVersion, tvLatestVersion, tvMessage;
    private String apkUrl;
    private String updateMessage;
    /**
     * Version code from the intent, 0 if absent; used only as new_version in the update log.
     */
    private int latestVersionCode;
    /**
     * Read and written only on the UI thread: in the click handler, startDownload and the
     * runOnUiThread blocks.
     */
    private boolean isDownloading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // Back only shows a message, so it cannot close this screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Toast.makeText(UpdateActivity.this, "আপডেট না করে প্রবেশ করা সম্ভব নয়", Toast.LENGTH_SHORT).show();
            }
        });

        apkUrl = getIntent().getStringExtra("apk_url");
        updateMessage = getIntent().getStringExtra("message");
        latestVersionCode = getIntent().getIntExtra("latest_version_code", 0);

        btnDownload = findViewById(R.id.btnDownload);
        progressBar = findViewById(R.id.progressBar);
        tvProgress = findViewById(R.id.tvProgress);
        tvCurrentVersion = findViewById(R.id.tvCurrentVersion);
        tvLatestVersion = findViewById(R.id.tvLatestVersion);
        tvMessage = findViewById(R.id.tvMessage);

        // বর্তমান ভার্সন দেখাও
        try {
            // Any exception from this lookup shows the unknown-version text instead.
            String currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvCurrentVersion.setText("বর্তমান ভার্সন: " + currentVersion);
        } catch (Exception e) {
            tvCurrentVersion.setText("বর্তমান ভার্সন: অজানা");
        }

        tvLatestVersion.setText("সর্বশেষ ভার্সন: " + getIntent().getStringExtra("latest_version_name"));
        tvMessage.setText(updateMessage);

        btnDownload.setOnClickListener(v -> {
            // Stops a second download thread on a repeated tap. The flag is reset when a download
            // fails and once the installer has been asked to open, so a failed or cancelled install
            // can be tried again.
            if (isDownloading) return;

            // Oreo+ এ unknown sources permission চেক করা
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Without the install-unknown-apps grant the user is sent to that settings page
                // first; request code 100 brings the return back to onActivityResult.
                if (!getPackageManager().canRequestPackageInstalls()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 100);
                    return;
                }
            }
            startDownload();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The grant is read again from PackageManager; resultCode is not consulted.
        if (requestCode == 100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                startDownload(); // permission পেয়েছে, এবার ডাউনলোড শুরু করো
            } else {
                Toast.makeText(this, "Permission ছাড়া ইনস্টল সম্ভব নয়",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startDownload() {
        // The flag is set before the thread starts, so a second tap in between finds it true.
        isDownloading = true;
        btnDownload.setEnabled(false);
        btnDownload.setText("ডাউনলোড হচ্ছে...");
        progressBar.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);

        new Thread(() -> {
            try {
                // URL ভ্যালিডেট করো
                String cleanUrl = apkUrl.trim();
                URL url = new URL(cleanUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(60000);
                connection.connect();

                // getContentLength returns -1 when the length is unknown, and then the progress
                // bar stays at 0.
                int fileLength = connection.getContentLength();

                // সব ভার্সনে অ্যাপের নিজস্ব path - getExternalFilesDir ব্যবহার করো
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");

                // পুরনো ফাইল থাকলে মুছে ফেলো
                if (file.exists()) file.delete();

                InputStream input = connection.getInputStream();
                FileOutputStream output = new FileOutputStream(file);

                byte[] buffer = new byte[4096];
                long totalBytesRead = 0;
                int bytesRead;

                while ((bytesRead = input.read(buffer)) != -1) {
                    totalBytesRead += bytesRead;
                    output.write(buffer, 0, bytesRead);

                    if (fileLength > 0) {
                        // totalBytesRead is a long, so multiplying by 100 cannot overflow an int;
                        // 2,500,000 of 10,000,000 bytes gives 25. Views are then updated on the UI
                        // thread.
                        int progress = (int) (totalBytesRead * 100 / fileLength);
                        runOnUiThread(() -> {
                            progressBar.setProgress(progress);
                            tvProgress.setText("ডাউনলোড হচ্ছে " + progress + "%");
                            btnDownload.setText("ডাউনলোড হচ্ছে " + progress + "%");
                        });
                    }
                }

                output.flush();
                output.close();
                input.close();

                // A mismatching file is deleted, and the thrown SecurityException reaches the
                // catch below, which shows its message.
                if (!hasSameSigner(file)) {
                    file.delete();
                    throw new SecurityException("APK signature does not match the installed app");
                }

                // ডাউনলোড শেষ → ইনস্টল করো
                File finalFile = file;
                runOnUiThread(() -> {
                    tvProgress.setText("ইনস্টল হচ্ছে...");
                    btnDownload.setText("ইনস্টল হচ্ছে...");
                    // installApk only starts the installer activity, so the log is sent and the
                    // button re-enabled without waiting for the install to finish.
                    installApk(finalFile);
                    logUpdateToServer();
                    isDownloading = false;
                    btnDownload.setEnabled(true);
                });

            } catch (Exception e) {
                // Any failure, whether connection, I/O, a null URL or a signer mismatch, restores
                // the button for a retry and shows the exception message.
                runOnUiThread(() -> {
                    isDownloading = false;
                    btnDownload.setEnabled(true);
                    btnDownload.setText("আবার চেষ্টা করুন");
                    tvProgress.setText("ডাউনলোড ব্যর্থ: " + e.getMessage());
                    Toast.makeText(this, "ডাউনলোড ব্যর্থ হয়েছে", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    /**
     * Returns false for an unreadable archive, one without signatures or one with another package
     * name; otherwise the certificate lists are compared as sets, so their order does not matter.
     */
    private boolean hasSameSigner(File file) throws PackageManager.NameNotFoundException {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        Signature[] own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        return own != null && new HashSet<>(Arrays.asList(own))
                .equals(new HashSet<>(Arrays.asList(archive.signatures)));
    }

    private void installApk(File file) {
        try {
            // From Android N a plain file URI cannot be handed to another app, so the file is
            // shared as a content URI under the authority <package>.provider, with read permission
            // granted to the installer.
            Uri apkUri = FileProvider.getUriForFile(
                    this, getPackageName() + ".provider", file);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(this, "ইনস্টল error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void logUpdateToServer() {
        try {
            SharedPreferences prefs = getSharedPreferences("myApp", MODE_PRIVATE);
            // Falls back to the text "unknown" when no phone number is saved.
            String phone = prefs.getString("phone", "unknown");
            String oldVersion = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
            // old_version is the installed version name while new_version is the new version code
            // as text, for example "1.4" and "12".
            String newVersion = String.valueOf(latestVersionCode);
            String device = Build.MANUFACTURER + " " + Build.MODEL;
            String androidVer = "Android " + Build.VERSION.RELEASE;

            String url = getString(R.string.BASE_URL) + "log_update.php";

            StringRequest request = new StringRequest(Request.Method.POST, url,
                    response -> {
                        // লগ সফল - কিছু করার দরকার নেই
                    },
                    error -> {
                        // লগ ব্যর্থ - ignore করো, ইউজার এ affect না করুক
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> p = new HashMap<>();
                    p.put("phone", phone);
                    p.put("old_version", oldVersion);
                    p.put("new_version", newVersion);
                    p.put("device", device);
                    p.put("android_version", androidVer);
                    return p;
                }
            };

            // A new Volley queue is created for this single request.
            Volley.newRequestQueue(this).add(request);

        } catch (Exception e) {
            // লগ ব্যর্থ হলে ignore করো
            e.printStackTrace();
        }
    }
}
