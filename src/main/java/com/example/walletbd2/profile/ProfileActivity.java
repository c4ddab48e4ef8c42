/*
 * Shows the signed-in user's profile from the shared UserManager.currentUser and links to the
 * app's other screens. onCreate inflates the view binding, blocks screenshots, wires the back
 * button and the bottom-bar icons, fills the fields once and wires the edit button. onResume fills
 * every field again through updateUi, so edits made on another screen appear on return. Email,
 * address and gender show only their label when the value is null or contains the text "null". The
 * profile image URL is BASE_URL plus the user's image path, loaded by Picasso with a fallback
 * drawable.
 */
package com.example.walletbd2.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.walletbd2.MainActivity;
import com.example.walletbd2.R;
import com.example.walletbd2.addBalance.AddBalanceHistoryActivity;
import com.example.walletbd2.databinding.ActivityProfileBinding;
import com.example.walletbd2.successmobilerecharge.SuccessMobileRechargeActivity;
import com.example.walletbd2.transaction.AllTransactionActivity;
import com.example.walletbd2.utility.UserManager;
import com.squareup.picasso.Picasso;

public class ProfileActivity extends AppCompatActivity {
    ActivityProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays, so the balance and contact details are not captured.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through the back dispatcher lets any registered back callbacks run before
                // the activity closes.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // Each bottom-bar icon starts its target with a plain intent and no flags, so the new
        // screen is pushed on top of this one.
        binding.homeIcon.setOnClickListener(v -> {
            Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
            startActivity(intent);
        });

        binding.transactionIcon.setOnClickListener(v -> {
            Intent intent = new Intent(ProfileActivity.this, AllTransactionActivity.class);
            startActivity(intent);
        });

        binding.inboxIcon.setOnClickListener(v -> {
            Intent intent = new Intent(ProfileActivity.this, AddBalanceHistoryActivity.class);
            startActivity(intent);
        });

        binding.profileIcon.setOnClickListener(v -> {
            Intent intent = new Intent(ProfileActivity.this, ProfileActivity.class);
            startActivity(intent);
        });

        binding.rechargerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfileActivity.this, SuccessMobileRechargeActivity.class);
                startActivity(intent);
            }
        });

        // Load data from UserManager to UI
        binding.tvName.setText(UserManager.currentUser.getName());
        binding.tvPhone.setText("Phone :"+UserManager.currentUser.getPhone());
        // String.valueOf turns the balance into text whatever its type, so setText never receives
        // a number as a resource id.
        binding.tvIncomeBalance.setText(String.valueOf(UserManager.currentUser.getBalance()));

        // The null test must come first because it guards the contains call. Because contains
        // matches anywhere in the string, a value such as "null" or any text with those four
        // letters inside it shows only "Email :".
        if (UserManager.currentUser.getEmail() == null || UserManager.currentUser.getEmail().contains("null")){
            binding.tvEmail.setText("Email :");
        }else {
            binding.tvEmail.setText("Email :"+UserManager.currentUser.getEmail());
        }

        if (UserManager.currentUser.getAddress() == null || UserManager.currentUser.getAddress().contains("null")){
            binding.tvAddress.setText("Address :");

        }else{
            binding.tvAddress.setText("Address :"+UserManager.currentUser.getAddress());
        }

        if (UserManager.currentUser.getGender() == null || UserManager.currentUser.getGender().contains("null")){
            binding.tvGender.setText("Gender :");
        }else{
            binding.tvGender.setText("Gender :"+UserManager.currentUser.getGender());
        }

        // imageLink is the full URL, not the stored path, and it is captured by the edit-button
        // listener below. If getImage returns null, the concatenation ends in "null", and the
        // error drawable then covers the failed load.
        String imageLink = getString(R.string.BASE_URL)+ UserManager.currentUser.getImage();
        // The placeholder shows while the image downloads, and the same drawable is used if the
        // download fails.
        Picasso.get().load(imageLink).placeholder(R.drawable.profile_test)
                .error(R.drawable.profile_test).into(binding.imgProfile);


        binding.btnEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProfileActivity.this, EditProfileActivity.class);
                // The current values go out as extras keyed name, phone, email, gender, address
                // and image. These may still be null or "null", unlike the labelled display, and
                // image carries the full URL.
                intent.putExtra("name", UserManager.currentUser.getName());
                intent.putExtra("phone", UserManager.currentUser.getPhone());
                intent.putExtra("email", UserManager.currentUser.getEmail());
                intent.putExtra("gender", UserManager.currentUser.getGender());
                intent.putExtra("address", UserManager.currentUser.getAddress());
                intent.putExtra("image", imageLink);
                startActivity(intent);
            }
        });

    }

    /**
     * Clears the selected state on the home, transaction and profile images, then sets it on the
     * given image.
     */
    private void setActiveItem(ImageView selectedImage) {
        binding.homeImage.setSelected(false);
        binding.trImage.setSelected(false);

        binding.profileImage.setSelected(false);

        selectedImage.setSelected(true);
    }

    // UI update method
    private void updateUi() {
        // Applies the same label rules as onCreate, reading currentUser afresh so that values
        // changed elsewhere are shown.
        binding.tvName.setText(UserManager.currentUser.getName());
        binding.tvPhone.setText("Phone :" + UserManager.currentUser.getPhone());
        binding.tvIncomeBalance.setText(String.valueOf(UserManager.currentUser.getBalance()));

        if (UserManager.currentUser.getEmail() == null ||
                UserManager.currentUser.getEmail().contains("null")) {
            binding.tvEmail.setText("Email :");
        } else {
            binding.tvEmail.setText("Email :" + UserManager.currentUser.getEmail());
        }

        if (UserManager.currentUser.getAddress() == null ||
                UserManager.currentUser.getAddress().contains("null")) {
            binding.tvAddress.setText("Address :");
        } else {
            binding.tvAddress.setText("Address :" + UserManager.currentUser.getAddress());
        }

        if (UserManager.currentUser.getGender() == null ||
                UserManager.currentUser.getGender().contains("null")) {
            binding.tvGender.setText("Gender :");
        } else {
            binding.tvGender.setText("Gender :" + UserManager.currentUser.getGender());
        }

        // Reload profile image
        String imageLink = getString(R.string.BASE_URL) + UserManager.currentUser.getImage();
        // The link is rebuilt here instead of reusing the one from onCreate, so a changed image
        // path is picked up on every resume.
        Picasso.get().load(imageLink).placeholder(R.drawable.profile_test)
                .error(R.drawable.profile_test).into(binding.imgProfile);
    }

    // Refresh UI when returning to this activity (e.g., from EditProfileActivity)
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first launch, so the fields are filled twice
        // then; on later returns this is the only refresh.
        updateUi();
    }

}
