package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

/**
 * A view binding class for the layout R.layout.transaction_details_dialog.
 * Provides access to views defined in the XML layout.
 */
public final class TransactionDetailsDialogBinding implements ViewBinding {
  // The root view of the layout
  private final LinearLayout rootView;

  // Views defined in the XML layout
  public final TextView btnCancelTrx;
  public final ImageView btnCopyDialogPassword;
  public final ImageView btnCopyDialogUsername;
  public final LinearLayout cardInfoLayout;
  public final ImageView copy;
  public final TextView tvDialogPassword;
  public final TextView tvDialogTitle;
  public final TextView tvDialogUsername;
  public final TextView tvTrxAmount;
  public final TextView tvTrxBalance;
  public final TextView tvTrxDate;
  public final TextView tvTrxId;
  public final TextView tvTrxNumber;
  public final TextView tvTrxStatus;
  public final TextView tvTrxType;

  // Private constructor to initialize the view binding
  private TransactionDetailsDialogBinding(LinearLayout rootView, TextView btnCancelTrx,
      ImageView btnCopyDialogPassword, ImageView btnCopyDialogUsername,
      LinearLayout cardInfoLayout, ImageView copy, TextView tvDialogPassword,
      TextView tvDialogTitle, TextView tvDialogUsername, TextView tvTrxAmount,
      TextView tvTrxBalance, TextView tvTrxDate, TextView tvTrxId, TextView tvTrxNumber,
      TextView tvTrxStatus, TextView tvTrxType) {
    // Only bind calls this, after all fifteen lookups were non-null, so no field is ever null.
    this.rootView = rootView;
    this.btnCancelTrx = btnCancelTrx;
    this.btnCopyDialogPassword = btnCopyDialogPassword;
    this.btnCopyDialogUsername = btnCopyDialogUsername;
    this.cardInfoLayout = cardInfoLayout;
    this.copy = copy;
    this.tvDialogPassword = tvDialogPassword;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogUsername = tvDialogUsername;
    this.tvTrxAmount = tvTrxAmount;
    this.tvTrxBalance = tvTrxBalance;
    this.tvTrxDate = tvTrxDate;
    this.tvTrxId = tvTrxId;
    this.tvTrxNumber = tvTrxNumber;
    this.tvTrxStatus = tvTrxStatus;
    this.tvTrxType = tvTrxType;
  }

  // Returns the root view of the layout
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout R.layout.transaction_details_dialog and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @return The corresponding binding class
   */
  @NonNull
  public static TransactionDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes produce no LayoutParams until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout R.layout.transaction_details_dialog and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @param parent The parent view to use
   * @param attachToParent Whether to attach the inflated layout to the parent view
   * @return The corresponding binding class
   */
  @NonNull
  public static TransactionDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout's root rather than parent.
    // parent only supplies LayoutParams, and attachToParent is applied below.
    View root = inflater.inflate(R.layout.transaction_details_dialog, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to a TransactionDetailsDialogBinding class.
   * @param rootView The view to bind
   * @return The corresponding binding class
   */
  @NonNull
  public static TransactionDetailsDialogBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before the lookup, so a break leaves the first missing view's
    // ID for the message. Moving a check changes which ID is reported when several views are
    // absent.
    int id;
    missingId:
    {
      // Try to find the TextView with ID R.id.btnCancelTrx
      id = R.id.btnCancelTrx;
      // The search covers only rootView's descendants. A view of another class under this ID fails
      // the implicit cast here with ClassCastException, not with null.
      TextView btnCancelTrx = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTrx == null) {
        break missingId;
      }

      // Try to find the ImageView with ID R.id.btnCopyDialogPassword
      id = R.id.btnCopyDialogPassword;
      ImageView btnCopyDialogPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDialogPassword == null) {
        break missingId;
      }

      // Try to find the ImageView with ID R.id.btnCopyDialogUsername
      id = R.id.btnCopyDialogUsername;
      ImageView btnCopyDialogUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDialogUsername == null) {
        break missingId;
      }

      // Try to find the LinearLayout with ID R.id.cardInfoLayout
      id = R.id.cardInfoLayout;
      // This nested LinearLayout is found like any other child. It is bound as a separate field
      // from the root even though both are LinearLayouts.
      LinearLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      // Try to find the ImageView with ID R.id.copy
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvDialogPassword
      id = R.id.tvDialogPassword;
      TextView tvDialogPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPassword == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvDialogTitle
      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvDialogUsername
      id = R.id.tvDialogUsername;
      TextView tvDialogUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUsername == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvTrxAmount
      id = R.id.tvTrxAmount;
      TextView tvTrxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxAmount == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvTrxBalance
      id = R.id.tvTrxBalance;
      TextView tvTrxBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxBalance == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvTrxDate
      id = R.id.tvTrxDate;
      TextView tvTrxDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxDate == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvTrxId
      id = R.id.tvTrxId;
      TextView tvTrxId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxId == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvTrxNumber
      id = R.id.tvTrxNumber;
      TextView tvTrxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxNumber == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvTrxStatus
      id = R.id.tvTrxStatus;
      TextView tvTrxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxStatus == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvTrxType
      id = R.id.tvTrxType;
      TextView tvTrxType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxType == null) {
        break missingId;
      }

      // Runs only when all fifteen views are present. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new TransactionDetailsDialogBinding((LinearLayout) rootView, btnCancelTrx,
          btnCopyDialogPassword, btnCopyDialogUsername, cardInfoLayout, copy, tvDialogPassword,
          tvDialogTitle, tvDialogUsername, tvTrxAmount, tvTrxBalance, tvTrxDate, tvTrxId,
          tvTrxNumber, tvTrxStatus, tvTrxType);
    }
    // Only a break reaches here. getResourceName throws Resources.NotFoundException for an ID with
    // no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tvTrxId, for instance, yields "Missing required view with ID:
    // com.example.walletbd2:id/tvTrxId".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
