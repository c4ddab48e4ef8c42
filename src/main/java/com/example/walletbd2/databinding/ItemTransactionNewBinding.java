/*
 * Wraps the item_transaction_new layout in an object with one typed field per required view.
 * inflate builds the layout with a LayoutInflater and hands its root to bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find. A
 * built instance holds the CardView root plus six LinearLayout containers and ten TextViews, all
 * final and set once. Callers can get one only through inflate or bind, since the constructor is
 * private.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ItemTransactionNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CardView, so the layout's top element
   * must be a CardView or bind throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public view field is set from a view that bind has already found, so none is null on a
   * built instance.
   */
  @NonNull
  public final LinearLayout layoutAddedBy;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutMyCommissionItem;

  @NonNull
  public final LinearLayout layoutPriceBD;

  @NonNull
  public final LinearLayout layoutRechargeNumber;

  @NonNull
  public final LinearLayout layoutUserCommission;

  @NonNull
  public final TextView tvAddedBy;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMyCommissionItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPriceBD;

  @NonNull
  public final TextView tvRechargeNumber;

  @NonNull
  public final TextView tvUserCommission;

  /**
   * Private, so the only way in is bind, which checks all sixteen views before calling it.
   */
  private ItemTransactionNewBinding(@NonNull CardView rootView, @NonNull LinearLayout layoutAddedBy,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutMyCommissionItem,
      @NonNull LinearLayout layoutPriceBD, @NonNull LinearLayout layoutRechargeNumber,
      @NonNull LinearLayout layoutUserCommission, @NonNull TextView tvAddedBy,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvIcon,
      @NonNull TextView tvMyCommissionItem, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPriceBD, @NonNull TextView tvRechargeNumber,
      @NonNull TextView tvUserCommission) {
    this.rootView = rootView;
    this.layoutAddedBy = layoutAddedBy;
    this.layoutAmount = layoutAmount;
    this.layoutMyCommissionItem = layoutMyCommissionItem;
    this.layoutPriceBD = layoutPriceBD;
    this.layoutRechargeNumber = layoutRechargeNumber;
    this.layoutUserCommission = layoutUserCommission;
    this.tvAddedBy = tvAddedBy;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvIcon = tvIcon;
    this.tvMyCommissionItem = tvMyCommissionItem;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPriceBD = tvPriceBD;
    this.tvRechargeNumber = tvRechargeNumber;
    this.tvUserCommission = tvUserCommission;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ItemTransactionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, and adds the root by hand below. parent is
    // still passed so the inflater can build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.item_transaction_new, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value, the id that was not found,
    // survives the break and feeds the message below.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the checks run in field order
    // and stop at the first missing view. Example: if layoutAddedBy is found but layoutAmount is
    // not, id is left at R.id.layoutAmount. The exception then reads "Missing required view with
    // ID: " followed by that id's resource name, of the form package:id/layoutAmount.
    missingId: {
      id = R.id.layoutAddedBy;
      LinearLayout layoutAddedBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddedBy == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutMyCommissionItem;
      LinearLayout layoutMyCommissionItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCommissionItem == null) {
        break missingId;
      }

      id = R.id.layoutPriceBD;
      LinearLayout layoutPriceBD = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceBD == null) {
        break missingId;
      }

      id = R.id.layoutRechargeNumber;
      LinearLayout layoutRechargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeNumber == null) {
        break missingId;
      }

      id = R.id.layoutUserCommission;
      LinearLayout layoutUserCommission = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCommission == null) {
        break missingId;
      }

      id = R.id.tvAddedBy;
      TextView tvAddedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedBy == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvMyCommissionItem;
      TextView tvMyCommissionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCommissionItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPriceBD;
      TextView tvPriceBD = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBD == null) {
        break missingId;
      }

      id = R.id.tvRechargeNumber;
      TextView tvRechargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNumber == null) {
        break missingId;
      }

      id = R.id.tvUserCommission;
      TextView tvUserCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommission == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ItemTransactionNewBinding((CardView) rootView, layoutAddedBy, layoutAmount,
          layoutMyCommissionItem, layoutPriceBD, layoutRechargeNumber, layoutUserCommission,
          tvAddedBy, tvAmount, tvDate, tvIcon, tvMyCommissionItem, tvName, tvPhone, tvPriceBD,
          tvRechargeNumber, tvUserCommission);
    }
    // Turns the numeric id into its package:type/entry name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
