/*
 * Inflates one layout and keeps typed references to its LinearLayout root and six child views: a
 * button, three text inputs, an image and a title. Both inflate overloads end in bind, which can
 * also be called directly on a view tree that already exists. A binding object is only built after
 * all six children have been found.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class DialogCngPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText edConfirmPassword;

  @NonNull
  public final EditText edNewPassword;

  @NonNull
  public final EditText edOldPassword;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, after each view has passed its null check.
   */
  private DialogCngPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePassword, @NonNull EditText edConfirmPassword,
      @NonNull EditText edNewPassword, @NonNull EditText edOldPassword, @NonNull ImageView imgClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
    this.edOldPassword = edOldPassword;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCngPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCngPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters, and attaching is done
    // once, by hand, below. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cng_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCngPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnChangePassword;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.edConfirmPassword;
      EditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edNewPassword;
      EditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.edOldPassword;
      EditText edOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOldPassword == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCngPasswordBinding((LinearLayout) rootView, btnChangePassword,
          edConfirmPassword, edNewPassword, edOldPassword, imgClose, tvTitle);
    }
    // For example, if btnChangePassword is found but edConfirmPassword is not, id still holds
    // R.id.edConfirmPassword. The message names that entry, such as
    // "com.example.walletbd2:id/edConfirmPassword", and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
