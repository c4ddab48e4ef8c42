/*
 * Gives typed access to the dialog_add_commission layout: a LinearLayout root with a submit button
 * and two text input fields, one for drive commission and one for recharge commission. The inflate
 * methods build the tree and pass it to bind, which finds each required child by id before the
 * private constructor runs. A returned instance therefore has all three fields non-null, and
 * callers read the two fields and react to the button through them.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Root and the three child references are final and set once, so each binding refers to exactly
 * one inflated dialog.
 */
public final class DialogAddCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitCommission;

  @NonNull
  public final TextInputEditText edDriveCommission;

  @NonNull
  public final TextInputEditText edRechargeCommission;

  /**
   * Private, so only bind creates instances, and only after all three lookups succeed.
   */
  private DialogAddCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitCommission, @NonNull TextInputEditText edDriveCommission,
      @NonNull TextInputEditText edRechargeCommission) {
    this.rootView = rootView;
    this.btnSubmitCommission = btnSubmitCommission;
    this.edDriveCommission = edDriveCommission;
    this.edRechargeCommission = edRechargeCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against a
   * container.
   */
  @NonNull
  public static DialogAddCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. This method adds the root itself when attachToParent is true,
   * which requires a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogAddCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is btnSubmitCommission, edDriveCommission, edRechargeCommission. Only the
   * first one missing is reported, so with both input fields absent the error names
   * edDriveCommission.
   */
  @NonNull
  public static DialogAddCommissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnSubmitCommission;
      Button btnSubmitCommission = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCommission == null) {
        break missingId;
      }

      id = R.id.edDriveCommission;
      TextInputEditText edDriveCommission = ViewBindings.findChildViewById(rootView, id);
      if (edDriveCommission == null) {
        break missingId;
      }

      id = R.id.edRechargeCommission;
      TextInputEditText edRechargeCommission = ViewBindings.findChildViewById(rootView, id);
      if (edRechargeCommission == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root cast to LinearLayout throws a
      // ClassCastException if the layout's top view is of another type.
      return new DialogAddCommissionBinding((LinearLayout) rootView, btnSubmitCommission,
          edDriveCommission, edRechargeCommission);
    }
    // id holds the id that failed, and getResourceName renders it as, for example,
    // com.example.walletbd2:id/edRechargeCommission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
