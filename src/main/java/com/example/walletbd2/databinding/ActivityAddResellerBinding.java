/*
 * Binds the activity_add_reseller form to typed fields. It covers name, phone, password and pin
 * inputs, each as both its TextInputLayout and TextInputEditText, plus eight CheckBoxes, a submit
 * Button, a back ImageView and an included progress layout, all under a RelativeLayout root.
 * inflate builds the tree and passes it to bind, which resolves twenty-one children in a fixed
 * order and breaks out on the first absent id so the exception names it. The included progress
 * view is wrapped in its own ProgressbarLayoutBinding before construction, and main is the root
 * itself rather than a looked-up child. An instance exists only when every required view was
 * found.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddResellerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); for this layout it is the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox active;

  @NonNull
  public final Button addResellerButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox bkash;

  @NonNull
  public final CheckBox driveOffer;

  @NonNull
  public final CheckBox global;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final CheckBox mbPackage;

  @NonNull
  public final CheckBox mobileRecharge;

  @NonNull
  public final CheckBox nagad;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText passwordEdiitext;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final CheckBox payBill;

  @NonNull
  public final TextInputEditText phoneEdittext;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText pinEdittext;

  @NonNull
  public final TextInputLayout pinLayout;

  /**
   * Holds a ProgressbarLayoutBinding rather than a View: bind wraps the view found at
   * R.id.progress_layout in that type before constructing this one.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  /**
   * Private, so instances come only from bind; it stores each reference as given and checks
   * nothing, relying on bind to have rejected nulls.
   */
  private ActivityAddResellerBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox active,
      @NonNull Button addResellerButton, @NonNull ImageView back, @NonNull CheckBox bkash,
      @NonNull CheckBox driveOffer, @NonNull CheckBox global, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull CheckBox mbPackage,
      @NonNull CheckBox mobileRecharge, @NonNull CheckBox nagad,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText passwordEdiitext, @NonNull TextInputLayout passwordLayout,
      @NonNull CheckBox payBill, @NonNull TextInputEditText phoneEdittext,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText pinEdittext,
      @NonNull TextInputLayout pinLayout, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull RelativeLayout topLayoutTop) {
    this.rootView = rootView;
    this.active = active;
    this.addResellerButton = addResellerButton;
    this.back = back;
    this.bkash = bkash;
    this.driveOffer = driveOffer;
    this.global = global;
    this.main = main;
    this.mainContent = mainContent;
    this.mbPackage = mbPackage;
    this.mobileRecharge = mobileRecharge;
    this.nagad = nagad;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.passwordEdiitext = passwordEdiitext;
    this.passwordLayout = passwordLayout;
    this.payBill = payBill;
    this.phoneEdittext = phoneEdittext;
    this.phoneLayout = phoneLayout;
    this.pinEdittext = pinEdittext;
    this.pinLayout = pinLayout;
    this.progressLayout = progressLayout;
    this.topLayoutTop = topLayoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddResellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddResellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment happens after inflation so
    // the returned view is this layout's root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_reseller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddResellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so when several ids are absent the
      // earliest one here is the one reported; e.g. lacking both bkash and nagad reports bkash.
      id = R.id.active;
      CheckBox active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.addResellerButton;
      Button addResellerButton = ViewBindings.findChildViewById(rootView, id);
      if (addResellerButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bkash;
      CheckBox bkash = ViewBindings.findChildViewById(rootView, id);
      if (bkash == null) {
        break missingId;
      }

      id = R.id.driveOffer;
      CheckBox driveOffer = ViewBindings.findChildViewById(rootView, id);
      if (driveOffer == null) {
        break missingId;
      }

      id = R.id.global;
      CheckBox global = ViewBindings.findChildViewById(rootView, id);
      if (global == null) {
        break missingId;
      }

      // main is the root cast to RelativeLayout and is not searched for, so it cannot cause a
      // missing-view error; if the root is another type this cast throws ClassCastException before
      // any later lookup.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mbPackage;
      CheckBox mbPackage = ViewBindings.findChildViewById(rootView, id);
      if (mbPackage == null) {
        break missingId;
      }

      id = R.id.mobileRecharge;
      CheckBox mobileRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mobileRecharge == null) {
        break missingId;
      }

      id = R.id.nagad;
      CheckBox nagad = ViewBindings.findChildViewById(rootView, id);
      if (nagad == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.passwordEdiitext;
      TextInputEditText passwordEdiitext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdiitext == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.payBill;
      CheckBox payBill = ViewBindings.findChildViewById(rootView, id);
      if (payBill == null) {
        break missingId;
      }

      id = R.id.phoneEdittext;
      TextInputEditText phoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.pinEdittext;
      TextInputEditText pinEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pinEdittext == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      TextInputLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      // progress_layout is looked up as a plain View since only its presence is checked here; its
      // type is settled by the nested binding.
      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so a missing include is reported as
      // progress_layout through this method's own exception.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      // Fetched after the nested bind, so top_layout_top is checked only once progress_layout has
      // been found and wrapped.
      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      // Arguments pass in the constructor's order, with the wrapped binding_progressLayout in
      // place of the raw progressLayout view.
      return new ActivityAddResellerBinding((RelativeLayout) rootView, active, addResellerButton,
          back, bkash, driveOffer, global, main, mainContent, mbPackage, mobileRecharge, nagad,
          nameEditText, nameLayout, passwordEdiitext, passwordLayout, payBill, phoneEdittext,
          phoneLayout, pinEdittext, pinLayout, binding_progressLayout, topLayoutTop);
    }
    // Example: with every view present except pinLayout, id holds R.id.pinLayout here, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
