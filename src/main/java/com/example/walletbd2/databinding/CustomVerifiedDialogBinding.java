/*
 * Gives typed access to the custom_verified_dialog layout, a LinearLayout root with one text view.
 * The inflate methods build the tree and bind checks for that single child before returning.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class CustomVerifiedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogText;

  /**
   * Private, so instances come only from bind after the text view is found.
   */
  private CustomVerifiedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVerifiedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent here only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static CustomVerifiedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_verified_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view there is no ordered chain: a missing dialogText throws at once,
   * naming it as com.example.walletbd2:id/dialogText.
   */
  @NonNull
  public static CustomVerifiedDialogBinding bind(@NonNull View rootView) {
    int id = R.id.dialogText;
    TextView dialogText = ViewBindings.findChildViewById(rootView, id);
    if (dialogText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast to LinearLayout, so any other root type throws a ClassCastException here.
    return new CustomVerifiedDialogBinding((LinearLayout) rootView, dialogText);
  }
}
