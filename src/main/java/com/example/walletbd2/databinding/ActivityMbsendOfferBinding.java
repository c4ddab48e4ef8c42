/*
 * Binds the activity_mbsend_offer layout. The inflate overloads build the view tree and hand its
 * root to bind, which looks up each required view in a fixed order and wraps progress_layout in a
 * ProgressbarLayoutBinding. bind then builds one immutable holder through the private constructor.
 * The holder exposes the offer text views, the card, the buy button and the number entry field
 * with its surrounding TextInputLayout. A layout missing any required id makes bind throw rather
 * than return.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMbsendOfferBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView offerCommission;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView offerTime;

  @NonNull
  public final ImageView operatorImage;

  /**
   * Nested binding built from the progress_layout view; the progress views are reached through it.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  /**
   * Typed as AutoCompleteTextView, so it can take a suggestion adapter as well as typed input.
   */
  @NonNull
  public final AutoCompleteTextView rechargeNumber;

  @NonNull
  public final TextInputLayout rechargeNumberLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  /**
   * Private, so bind is the only place that builds an instance, and it calls this only once every
   * view has been found.
   */
  private ActivityMbsendOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnBuyNow, @NonNull MaterialCardView cardView,
      @NonNull RelativeLayout main, @NonNull LinearLayout mainContent,
      @NonNull TextView offerCommission, @NonNull TextView offerName, @NonNull TextView offerPrice,
      @NonNull TextView offerTime, @NonNull ImageView operatorImage,
      @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull AutoCompleteTextView rechargeNumber,
      @NonNull TextInputLayout rechargeNumberLayout, @NonNull RelativeLayout topLayoutTop) {
    this.rootView = rootView;
    this.back = back;
    this.btnBuyNow = btnBuyNow;
    this.cardView = cardView;
    this.main = main;
    this.mainContent = mainContent;
    this.offerCommission = offerCommission;
    this.offerName = offerName;
    this.offerPrice = offerPrice;
    this.offerTime = offerTime;
    this.operatorImage = operatorImage;
    this.progressLayout = progressLayout;
    this.rechargeNumber = rechargeNumber;
    this.rechargeNumberLayout = rechargeNumberLayout;
    this.topLayoutTop = topLayoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place getRoot in a view
   * hierarchy.
   */
  @NonNull
  public static ActivityMbsendOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbsendOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added by hand next, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mbsend_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbsendOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every lookup sits inside this block, and every break jumps past the return to the exception
    // that follows it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is the main view, so it needs no search; this cast and the one in the return both
      // expect the layout's root to be a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.offerCommission;
      TextView offerCommission = ViewBindings.findChildViewById(rootView, id);
      if (offerCommission == null) {
        break missingId;
      }

      id = R.id.offerName;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.offerPrice;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.offerTime;
      TextView offerTime = ViewBindings.findChildViewById(rootView, id);
      if (offerTime == null) {
        break missingId;
      }

      id = R.id.operatorImage;
      ImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Only a non-null view reaches this call, and the nested binding it returns is what the
      // progressLayout field receives.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.rechargeNumber;
      AutoCompleteTextView rechargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (rechargeNumber == null) {
        break missingId;
      }

      id = R.id.rechargeNumberLayout;
      TextInputLayout rechargeNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeNumberLayout == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Several parameters share the TextView and
      // RelativeLayout types, so a swap in this argument order would still compile; the order must
      // match the constructor's parameters.
      return new ActivityMbsendOfferBinding((RelativeLayout) rootView, back, btnBuyNow, cardView,
          main, mainContent, offerCommission, offerName, offerPrice, offerTime, operatorImage,
          binding_progressLayout, rechargeNumber, rechargeNumberLayout, topLayoutTop);
    }
    // Example: if btnBuyNow is present but cardView is absent, id still equals R.id.cardView here,
    // so the message names cardView and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
