/*
 * Binds the activity_payment_page layout: a LinearLayout root with back and close ImageViews, a
 * heading TextView, a top bar, a mobileBanking TextView with its container, and three LinearLayout
 * payment option rows. Both inflate overloads end in bind. bind fetches every child by id in a
 * fixed order and returns a binding only when all of them exist. Otherwise it names the first
 * missing id in a NullPointerException. The root is held as rootView and again as main.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityPaymentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This is the first of three LinearLayout option rows bound next to each other. They are only
   * stored here, so attaching click handling is up to the caller.
   */
  @NonNull
  public final LinearLayout bkashPayment;

  @NonNull
  public final ImageView closePayment;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView mobileBanking;

  @NonNull
  public final LinearLayout mobileBankingLay;

  @NonNull
  public final LinearLayout nagadPayment;

  @NonNull
  public final LinearLayout rocketPayment;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvHead;

  private ActivityPaymentPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bkashPayment, @NonNull ImageView closePayment,
      @NonNull LinearLayout main, @NonNull TextView mobileBanking,
      @NonNull LinearLayout mobileBankingLay, @NonNull LinearLayout nagadPayment,
      @NonNull LinearLayout rocketPayment, @NonNull RelativeLayout topLayoutTop,
      @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.back = back;
    this.bkashPayment = bkashPayment;
    this.closePayment = closePayment;
    this.main = main;
    this.mobileBanking = mobileBanking;
    this.mobileBankingLay = mobileBankingLay;
    this.nagadPayment = nagadPayment;
    this.rocketPayment = rocketPayment;
    this.topLayoutTop = topLayoutTop;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is unattached and has no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching is done manually below, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out of this block on a null result leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bkashPayment;
      LinearLayout bkashPayment = ViewBindings.findChildViewById(rootView, id);
      if (bkashPayment == null) {
        break missingId;
      }

      id = R.id.closePayment;
      ImageView closePayment = ViewBindings.findChildViewById(rootView, id);
      if (closePayment == null) {
        break missingId;
      }

      // main is not looked up: it is the root itself. A root that is not a LinearLayout therefore
      // throws ClassCastException here, before any later lookup.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mobileBanking;
      TextView mobileBanking = ViewBindings.findChildViewById(rootView, id);
      if (mobileBanking == null) {
        break missingId;
      }

      id = R.id.mobileBankingLay;
      LinearLayout mobileBankingLay = ViewBindings.findChildViewById(rootView, id);
      if (mobileBankingLay == null) {
        break missingId;
      }

      id = R.id.nagadPayment;
      LinearLayout nagadPayment = ViewBindings.findChildViewById(rootView, id);
      if (nagadPayment == null) {
        break missingId;
      }

      id = R.id.rocketPayment;
      LinearLayout rocketPayment = ViewBindings.findChildViewById(rootView, id);
      if (rocketPayment == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      return new ActivityPaymentPageBinding((LinearLayout) rootView, back, bkashPayment, closePayment,
          main, mobileBanking, mobileBankingLay, nagadPayment, rocketPayment, topLayoutTop, tvHead);
    }
    // Example: if the first two lookups succeed but closePayment is missing, id holds
    // R.id.closePayment and the message ends with its resource name. mobileBanking and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
