/*
 * Binds the views of activity_log_in to typed fields, so screens use them without lookups. inflate
 * builds the layout without attaching it, adds it to a parent when asked and passes the root to
 * bind. bind finds each required id in turn and either builds the object or throws a
 * NullPointerException naming the first id it could not find. The included progress_layout is
 * wrapped in its own ProgressbarLayoutBinding, and main is the same view as the root.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds typed references to the views with ids in activity_log_in. Once bind returns, every field is
 * non-null. btnRegister is typed TextView, so a Button in the layout fits as well.
 */
public final class ActivityLogInBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; main points to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final LinearLayout layoutFAQ;

  @NonNull
  public final LinearLayout layoutSupport;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextInputEditText passwordEdiitext;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText phoneEdiitext;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Binding of the included progress overlay; screens reach the overlay's views through it.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ActivityLogInBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnRegister, @NonNull LinearLayout layoutFAQ,
      @NonNull LinearLayout layoutSupport, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull TextInputEditText passwordEdiitext,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText phoneEdiitext,
      @NonNull TextInputLayout phoneLayout, @NonNull ProgressbarLayoutBinding progressLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.layoutFAQ = layoutFAQ;
    this.layoutSupport = layoutSupport;
    this.main = main;
    this.mainContent = mainContent;
    this.passwordEdiitext = passwordEdiitext;
    this.passwordLayout = passwordLayout;
    this.phoneEdiitext = phoneEdiitext;
    this.phoneLayout = phoneLayout;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so a given parent only supplies layout params; the root
    // is added below when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores in id the id it is about to look up. Breaking out of the labelled
    // block therefore leaves the missing id for the error below, and the first missing view in
    // this order is the one reported.
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById searches the root's descendants, and the result is cast to the
      // variable's type, so a view of the wrong class fails with ClassCastException rather than a
      // null.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layoutFAQ;
      LinearLayout layoutFAQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutFAQ == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      LinearLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than looked up.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      id = R.id.phoneEdiitext;
      TextInputEditText phoneEdiitext = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdiitext == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Wraps the include's root; the include's own views are looked up by
      // ProgressbarLayoutBinding.bind.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      // Reached only when every lookup has found its view. A layout root that is not a
      // RelativeLayout fails the cast.
      return new ActivityLogInBinding((RelativeLayout) rootView, btnLogin, btnRegister, layoutFAQ,
          layoutSupport, main, mainContent, passwordEdiitext, passwordLayout, phoneEdiitext,
          phoneLayout, binding_progressLayout);
    }
    // getResourceName gives the full "package:id/name" form, for example
    // "com.example.walletbd2:id/btnRegister" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
