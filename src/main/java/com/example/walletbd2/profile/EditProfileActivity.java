/*
 * Loads the profile extras into the form and lets the user edit name, email, address and gender,
 * pick a new photo, and change the password through a dialog. A picked image is decoded, shown and
 * kept as a Base64 JPEG in imageBase64, which saveProfile posts with the form fields. A successful
 * save calls loadUserByPhone, which replaces UserManager.currentUser from the server reply and
 * then closes the screen. The password dialog posts on its own and closes only on a success reply,
 * and showLoader and hideLoader bracket every request.
 */
package com.example.walletbd2.profile;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.walletbd2.R;
import com.example.walletbd2.databinding.DialogCngPasswordBinding;
import com.example.walletbd2.utility.User;
import com.example.walletbd2.utility.UserManager;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Edits name, email, address, gender and photo (update_profile.php) and changes the password
 * (change_password.php). Opened by ProfileActivity with the extras name, phone, email, gender,
 * address and image (full URL). After a save the user is loaded again, so ProfileActivity shows the
 * new values when it resumes.
 */
public class EditProfileActivity extends AppCompatActivity {
    /**
     * The spinner's positions follow this order, so onCreate matches the gender extra against it
     * to pick the starting index.
     */
    private static final String[] GENDERS = {"Male", "Female", "Other"};

    EditText edName, edEmail, edAddress;
    Spinner spinnerGender;
    ImageView imgProfile;
    View mainContent, progressLayout;
    /**
     * Set from the phone extra and sent as the key of every request; it is shown but never edited.
     */
    String phone;
    // Base64 JPEG of a newly picked photo; "" keeps the stored one.
    String imageBase64 = "";

    /**
     * Registered as a field initializer, because registerForActivityResult must run before the
     * activity is started; the result is ignored unless it is RESULT_OK with a content Uri.
     */
    private final ActivityResultLauncher<Intent> pickImage = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null
                        && result.getData().getData() != null) {
                    setPickedImage(result.getData().getData());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        edName = findViewById(R.id.edName);
        edEmail = findViewById(R.id.edEmail);
        edAddress = findViewById(R.id.edAddress);
        spinnerGender = findViewById(R.id.spinnerGender);
        imgProfile = findViewById(R.id.imgProfile);
        mainContent = findViewById(R.id.mainContent);
        progressLayout = findViewById(R.id.progress_layout);
        TextView tvPhone = findViewById(R.id.tvPhone);

        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        tvPhone.setText("Phone :" + phone);
        edName.setText(clean(intent.getStringExtra("name")));
        edEmail.setText(clean(intent.getStringExtra("email")));
        edAddress.setText(clean(intent.getStringExtra("address")));

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, GENDERS);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGender.setAdapter(genderAdapter);
        String gender = clean(intent.getStringExtra("gender"));
        // The match ignores case, so "female" selects index 1; a value not in GENDERS, including
        // "" from clean, leaves the spinner at index 0, "Male".
        for (int i = 0; i < GENDERS.length; i++) {
            if (GENDERS[i].equalsIgnoreCase(gender)) {
                spinnerGender.setSelection(i);
            }
        }

        // Loads the current photo from the image extra, showing profile_test while it loads and if
        // the load fails.
        Picasso.get().load(intent.getStringExtra("image")).placeholder(R.drawable.profile_test)
                .error(R.drawable.profile_test).into(imgProfile);

        findViewById(R.id.back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        findViewById(R.id.addImage).setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pickImage.launch(pick);
        });

        Button btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(v -> saveProfile());

        findViewById(R.id.btnCngPassword).setOnClickListener(v -> showChangePasswordDialog());
    }

    /** ProfileActivity treats a value containing "null" as empty; so does this screen. */
    private String clean(String value) {
        // Uses contains, so any value with "null" inside it, such as "null" or "nullah road",
        // becomes "", and so does a missing extra.
        return value == null || value.contains("null") ? "" : value;
    }

    private void setPickedImage(Uri uri) {
        // try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null when the data is not a decodable image, so such a pick
            // ends here and imageBase64 keeps its earlier value.
            if (bitmap == null) {
                Toast.makeText(this, "Image load failed", Toast.LENGTH_SHORT).show();
                return;
            }
            imgProfile.setImageBitmap(bitmap);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The full-size bitmap is re-encoded at JPEG quality 80, whatever format was picked.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            // NO_WRAP leaves out line breaks, so the whole image goes as one unbroken form value.
            imageBase64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            Toast.makeText(this, "Image load failed", Toast.LENGTH_SHORT).show();
        }
    }

    private void showLoader() {
        mainContent.setAlpha(0.3f);
        progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called first in every callback, success or error, so the form is not left dimmed after a
     * reply.
     */
    private void hideLoader() {
        mainContent.setAlpha(1f);
        progressLayout.setVisibility(View.GONE);
    }

    private void saveProfile() {
        String name = edName.getText().toString().trim();
        String email = edEmail.getText().toString().trim();
        String address = edAddress.getText().toString().trim();
        // Always one of GENDERS, since the spinner offers only those three.
        String gender = spinnerGender.getSelectedItem().toString();

        // Only the name is checked; email and address may be sent empty.
        if (name.isEmpty()) {
            edName.setError("Enter your name");
            edName.requestFocus();
            return;
        }

        // Dimming comes after validation, so a rejected form never shows the loader.
        showLoader();
        String url = getString(R.string.BASE_URL) + "update_profile.php";
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            hideLoader();
            try {
                JSONObject obj = new JSONObject(response);
                // The server's message is shown whether or not success is true; a reply with no
                // message key shows an empty toast.
                Toast.makeText(this, obj.optString("message"), Toast.LENGTH_SHORT).show();
                if (obj.getBoolean("success")) {
                    // Only a success goes on to reload the user, which finishes this screen; on
                    // failure the form stays open for another try.
                    loadUserByPhone();
                }
            } catch (Exception e) {
                Toast.makeText(this, "JSON Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            hideLoader();
            Toast.makeText(this, "Network Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                params.put("name", name);
                params.put("email", email);
                params.put("address", address);
                params.put("gender", gender);
                // Read when Volley builds the body, so it carries the latest successfully picked
                // photo.
                params.put("image", imageBase64);
                return params;
            }
        };
        // Each request makes its own queue.
        Volley.newRequestQueue(this).add(request);
    }

    /** Reloads the user so ProfileActivity shows the saved values, then goes back to it. */
    private void loadUserByPhone() {
        showLoader();
        String url = getString(R.string.BASE_URL) + "fetch_user_by_phone.php";
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            hideLoader();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A reply with an error key leaves currentUser as it was, but the screen still
                // finishes below.
                if (!jsonObject.has("error")) {
                    // Every key is required; a missing one or a non-numeric balance throws before
                    // currentUser is assigned, so the old user stays.
                    UserManager.currentUser = new User(
                            jsonObject.getInt("id"),
                            jsonObject.getString("name"),
                            jsonObject.getString("phone"),
                            jsonObject.getString("email"),
                            jsonObject.getString("password"),
                            jsonObject.getString("pin"),
                            jsonObject.getString("user_id"),
                            jsonObject.getDouble("balance"),
                            jsonObject.getDouble("bkash_nagad_balance"),
                            jsonObject.getDouble("commission"),
                            jsonObject.getDouble("commissiondrive"),
                            jsonObject.getString("active"),
                            jsonObject.getString("gender"),
                            jsonObject.getString("address"),
                            jsonObject.getString("image"),
                            jsonObject.getString("type_user")
                    );
                }
            } catch (Exception e) {
                Toast.makeText(this, "JSON error", Toast.LENGTH_SHORT).show();
            }
            // Reached after success, error key or parse failure alike, so the screen always closes
            // once the reply arrives.
            finish();
        }, error -> {
            hideLoader();
            // A network failure also closes the screen and leaves currentUser unchanged.
            finish();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                return params;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }

    private void showChangePasswordDialog() {
        // A fresh dialog and binding are built each time the button is pressed.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCngPasswordBinding dialogBinding = DialogCngPasswordBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());

        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogZoomFadeAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);

        dialogBinding.imgClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnChangePassword.setOnClickListener(v -> {
            String oldPassword = dialogBinding.edOldPassword.getText().toString().trim();
            String newPassword = dialogBinding.edNewPassword.getText().toString().trim();
            String confirmPassword = dialogBinding.edConfirmPassword.getText().toString().trim();

            // The checks run in order and stop at the first failure, marking only that field.
            if (oldPassword.isEmpty()) {
                dialogBinding.edOldPassword.setError("Enter your current password");
                dialogBinding.edOldPassword.requestFocus();
                return;
            }
            // Length is counted after trim, so "abc12 " counts 5 characters and is rejected.
            if (newPassword.length() < 6) {
                dialogBinding.edNewPassword.setError("Password must be at least 6 characters");
                dialogBinding.edNewPassword.requestFocus();
                return;
            }
            // Both values are trimmed first, so "secret1" and "secret1 " count as equal.
            if (!newPassword.equals(confirmPassword)) {
                dialogBinding.edConfirmPassword.setError("Passwords do not match");
                dialogBinding.edConfirmPassword.requestFocus();
                return;
            }
            // The dialog is passed in so changePassword can close it only on success.
            changePassword(oldPassword, newPassword, dialog);
        });

        dialog.show();
    }

    private void changePassword(String oldPassword, String newPassword, Dialog dialog) {
        // The loader dims the activity content behind the open dialog, not the dialog itself.
        showLoader();
        String url = getString(R.string.BASE_URL) + "change_password.php";
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            hideLoader();
            try {
                JSONObject obj = new JSONObject(response);
                Toast.makeText(this, obj.optString("message"), Toast.LENGTH_SHORT).show();
                // On a failed change the dialog stays open with the server's message, and its
                // fields keep what was typed for a retry.
                if (obj.getBoolean("success")) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                Toast.makeText(this, "JSON Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            hideLoader();
            Toast.makeText(this, "Network Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                params.put("old_password", oldPassword);
                params.put("new_password", newPassword);
                return params;
            }
        };
        Volley.newRequestQueue(this).add(request);
    }
}
