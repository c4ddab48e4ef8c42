/*
 * Inflates a LinearLayout-rooted layout and binds nine children: three buttons for balance,
 * commission and payment history, and six TextViews for two commission figures, balance, name,
 * phone and user id. The inflate overloads build the view tree, and bind checks all nine children
 * before creating the holder. Once built, the binding never changes its references, so callers may
 * keep it for the life of the view tree.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class DialogResellerDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the LinearLayout cast in bind must match the layout's root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddBalance;

  @NonNull
  public final Button btnAddCommission;

  @NonNull
  public final Button btnPaymentHistory;

  /**
   * Two separate commission TextViews are bound, each with its own id; both are required.
   */
  @NonNull
  public final TextView tvCommissionDriveDialog;

  @NonNull
  public final TextView tvCommsissionDIalog;

  @NonNull
  public final TextView tvDialogBalance;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogPhone;

  @NonNull
  public final TextView tvDialogUserId;

  /**
   * Private, with nine view arguments in the same order bind passes them; adding a view means
   * changing the field list, this signature and the call in bind.
   */
  private DialogResellerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddBalance, @NonNull Button btnAddCommission,
      @NonNull Button btnPaymentHistory, @NonNull TextView tvCommissionDriveDialog,
      @NonNull TextView tvCommsissionDIalog, @NonNull TextView tvDialogBalance,
      @NonNull TextView tvDialogName, @NonNull TextView tvDialogPhone,
      @NonNull TextView tvDialogUserId) {
    this.rootView = rootView;
    this.btnAddBalance = btnAddBalance;
    this.btnAddCommission = btnAddCommission;
    this.btnPaymentHistory = btnPaymentHistory;
    this.tvCommissionDriveDialog = tvCommissionDriveDialog;
    this.tvCommsissionDIalog = tvCommsissionDIalog;
    this.tvDialogBalance = tvDialogBalance;
    this.tvDialogName = tvDialogName;
    this.tvDialogPhone = tvDialogPhone;
    this.tvDialogUserId = tvDialogUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResellerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResellerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only. Attachment happens in the
    // branch below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reseller_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResellerDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddBalance;
      Button btnAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBalance == null) {
        break missingId;
      }

      id = R.id.btnAddCommission;
      Button btnAddCommission = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCommission == null) {
        break missingId;
      }

      id = R.id.btnPaymentHistory;
      Button btnPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentHistory == null) {
        break missingId;
      }

      id = R.id.tvCommissionDriveDialog;
      TextView tvCommissionDriveDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDriveDialog == null) {
        break missingId;
      }

      // The resource id uses the same spelling as the field, and the two must match for the lookup
      // to succeed.
      id = R.id.tvCommsissionDIalog;
      TextView tvCommsissionDIalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCommsissionDIalog == null) {
        break missingId;
      }

      id = R.id.tvDialogBalance;
      TextView tvDialogBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBalance == null) {
        break missingId;
      }

      id = R.id.tvDialogName;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tvDialogPhone;
      TextView tvDialogPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPhone == null) {
        break missingId;
      }

      id = R.id.tvDialogUserId;
      TextView tvDialogUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserId == null) {
        break missingId;
      }

      return new DialogResellerDetailsBinding((LinearLayout) rootView, btnAddBalance,
          btnAddCommission, btnPaymentHistory, tvCommissionDriveDialog, tvCommsissionDIalog,
          tvDialogBalance, tvDialogName, tvDialogPhone, tvDialogUserId);
    }
    // For example, with the three buttons and tvCommissionDriveDialog present but
    // tvCommsissionDIalog absent, id is R.id.tvCommsissionDIalog here. The four views after it are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
