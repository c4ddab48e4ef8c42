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
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout R.layout.trxid_sample.
 * Provides access to views defined in the XML layout.
 */
public final class TrxidSampleBinding implements ViewBinding {
  // The root view of the layout
  private final LinearLayout rootView;

  // Views defined in the XML layout
  public final ImageView btnCopyPassword;
  public final ImageView btnCopyUsername;
  public final MaterialButton btnDownloadPdf;
  public final LinearLayout cardDetailsLayout;
  public final TextView costBalance;
  public final TextView curBalance;
  public final ImageView imgType;
  public final TextView tvBalance;
  public final TextView tvCardPassword;
  public final TextView tvCardUsername;
  public final TextView tvDate;
  public final TextView tvNumber;
  public final TextView tvOperator;
  public final TextView tvStatus;
  public final TextView tvTransactionId;

  // Private constructor to initialize the view binding
  private TrxidSampleBinding(LinearLayout rootView, ImageView btnCopyPassword,
      ImageView btnCopyUsername, MaterialButton btnDownloadPdf,
      LinearLayout cardDetailsLayout, TextView costBalance, TextView curBalance, ImageView imgType,
      TextView tvBalance, TextView tvCardPassword, TextView tvCardUsername, TextView tvDate,
      TextView tvNumber, TextView tvOperator, TextView tvStatus, TextView tvTransactionId) {
    // bind calls this only after every lookup returned a view, so all fifteen fields are non-null.
    this.rootView = rootView;
    this.btnCopyPassword = btnCopyPassword;
    this.btnCopyUsername = btnCopyUsername;
    this.btnDownloadPdf = btnDownloadPdf;
    this.cardDetailsLayout = cardDetailsLayout;
    this.costBalance = costBalance;
    this.curBalance = curBalance;
    this.imgType = imgType;
    this.tvBalance = tvBalance;
    this.tvCardPassword = tvCardPassword;
    this.tvCardUsername = tvCardUsername;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvOperator = tvOperator;
    this.tvStatus = tvStatus;
    this.tvTransactionId = tvTransactionId;
  }

  // Returns the root view of the layout
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout R.layout.trxid_sample and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @return The corresponding binding class
   */
  @NonNull
  public static TrxidSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so its layout_*
    // attributes apply only once it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout R.layout.trxid_sample and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @param parent The parent view to use
   * @param attachToParent Whether to attach the inflated layout to the parent view
   * @return The corresponding binding class
   */
  @NonNull
  public static TrxidSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so inflate returns the layout's root rather than parent.
    // parent only provides LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.trxid_sample, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to a TrxidSampleBinding class.
   * @param rootView The view to bind
   * @return The corresponding binding class
   */
  @NonNull
  public static TrxidSampleBinding bind(@NonNull View rootView) {
    // Because id is set before each lookup, a break leaves it holding the first missing view's ID.
    // Reordering the checks changes which ID is reported when several are missing.
    int id;
    missingId:
    {
      // Try to find the ImageView with ID R.id.btnCopyPassword
      id = R.id.btnCopyPassword;
      // Only rootView's descendants are searched. A view of another class under this ID fails the
      // implicit cast here with ClassCastException rather than returning null.
      ImageView btnCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPassword == null) {
        break missingId;
      }

      // Try to find the ImageView with ID R.id.btnCopyUsername
      id = R.id.btnCopyUsername;
      ImageView btnCopyUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUsername == null) {
        break missingId;
      }

      // Try to find the MaterialButton with ID R.id.btnDownloadPdf
      id = R.id.btnDownloadPdf;
      // The view under this ID must be a MaterialButton or a subclass. A plain Button would throw
      // ClassCastException at this assignment.
      MaterialButton btnDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPdf == null) {
        break missingId;
      }

      // Try to find the LinearLayout with ID R.id.cardDetailsLayout
      id = R.id.cardDetailsLayout;
      // A LinearLayout nested inside the LinearLayout root. It is looked up like any child and
      // kept as its own field.
      LinearLayout cardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsLayout == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.costBalance
      id = R.id.costBalance;
      TextView costBalance = ViewBindings.findChildViewById(rootView, id);
      if (costBalance == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.curBalance
      id = R.id.curBalance;
      TextView curBalance = ViewBindings.findChildViewById(rootView, id);
      if (curBalance == null) {
        break missingId;
      }

      // Try to find the ImageView with ID R.id.imgType
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvBalance
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvCardPassword
      id = R.id.tvCardPassword;
      TextView tvCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPassword == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvCardUsername
      id = R.id.tvCardUsername;
      TextView tvCardUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUsername == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvDate
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvNumber
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvOperator
      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvStatus
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvTransactionId
      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // Runs only after all fifteen views are found. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new TrxidSampleBinding((LinearLayout) rootView, btnCopyPassword, btnCopyUsername,
          btnDownloadPdf, cardDetailsLayout, costBalance, curBalance, imgType, tvBalance,
          tvCardPassword, tvCardUsername, tvDate, tvNumber, tvOperator, tvStatus, tvTransactionId);
    }
    // Only a break leads here. getResourceName throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tvStatus, for instance, produces "Missing required view with ID:
    // com.example.walletbd2:id/tvStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
