/*
 * Binds the payment_history_sample layout: a LinearLayout root with one ImageView and five
 * TextViews. inflate builds the layout and passes its root to bind. bind finds the six views in
 * order and fails on the first missing one with a NullPointerException naming its id. A built
 * instance exposes every view as a final, non-null field.
 */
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

public final class PaymentHistorySampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-text view in this row; imgType is a plain ImageView.
   */
  @NonNull
  public final ImageView imgType;

  /**
   * tvAddedBy, tvAmount and tvDate share id names with ItemTransactionNewBinding. Lookups are
   * scoped to the rootView passed to bind, so each binding finds the views of its own layout.
   */
  @NonNull
  public final TextView tvAddedBy;

  @NonNull
  public final TextView tvAddedName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  private PaymentHistorySampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView tvAddedBy, @NonNull TextView tvAddedName, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvAddedBy = tvAddedBy;
    this.tvAddedName = tvAddedName;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistorySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistorySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.payment_history_sample, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistorySampleBinding bind(@NonNull View rootView) {
    int id;
    // Checks run imgType, tvAddedBy, tvAddedName, tvAmount, tvBalance, tvDate. Example: if
    // tvBalance is the first absent view, id is left at R.id.tvBalance and the message ends with
    // its package:id/tvBalance name.
    missingId: {
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tvAddedBy;
      TextView tvAddedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedBy == null) {
        break missingId;
      }

      id = R.id.tvAddedName;
      TextView tvAddedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedName == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast still needs a LinearLayout top element.
      return new PaymentHistorySampleBinding((LinearLayout) rootView, imgType, tvAddedBy,
          tvAddedName, tvAmount, tvBalance, tvDate);
    }
    // Turns the id that stopped the chain into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
