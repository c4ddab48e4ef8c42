/*
 * Gives direct references to the views of the India send-offer screen. inflate builds
 * R.layout.activity_india_send_offer and passes it to bind. bind looks up fourteen child views by
 * id in a fixed order, uses the root itself as main, and turns the view with id progress_layout
 * into a nested ProgressbarLayoutBinding. The object is built only when every lookup succeeds, so
 * each public field is non-null. The first failed lookup stops binding and throws with that id's
 * resource name.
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

public final class ActivityIndiaSendOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The same object as rootView, exposed publicly as main, while rootView is reached through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView offerTime;

  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final TextView priceBDT;

  /**
   * A nested binding object for the progress views, built from the view with id progress_layout.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  /**
   * The text field itself. The TextInputLayout that wraps it is held separately in
   * rechargeNumberLayout, so text is read here and any error or hint shown by the layout is set
   * there.
   */
  @NonNull
  public final AutoCompleteTextView rechargeNumber;

  @NonNull
  public final TextInputLayout rechargeNumberLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvAvailableBalance;

  private ActivityIndiaSendOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnBuyNow, @NonNull MaterialCardView cardView, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull TextView offerName, @NonNull TextView offerPrice,
      @NonNull TextView offerTime, @NonNull ImageView operatorImage, @NonNull TextView priceBDT,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull AutoCompleteTextView rechargeNumber,
      @NonNull TextInputLayout rechargeNumberLayout, @NonNull RelativeLayout topLayoutTop,
      @NonNull TextView tvAvailableBalance) {
    this.rootView = rootView;
    this.back = back;
    this.btnBuyNow = btnBuyNow;
    this.cardView = cardView;
    this.main = main;
    this.mainContent = mainContent;
    this.offerName = offerName;
    this.offerPrice = offerPrice;
    this.offerTime = offerTime;
    this.operatorImage = operatorImage;
    this.priceBDT = priceBDT;
    this.progressLayout = progressLayout;
    this.rechargeNumber = rechargeNumber;
    this.rechargeNumberLayout = rechargeNumberLayout;
    this.topLayoutTop = topLayoutTop;
    this.tvAvailableBalance = tvAvailableBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndiaSendOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndiaSendOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the inflater never attaches the root
    // here.
    View root = inflater.inflate(R.layout.activity_india_send_offer, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIndiaSendOfferBinding bind(@NonNull View rootView) {
    // The id being tried; when a lookup fails, it holds that id for the message after the block.
    int id;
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

      // main is taken from the root by a cast to RelativeLayout, not by an id lookup. A root of
      // another class throws ClassCastException here, before the later lookups run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      id = R.id.priceBDT;
      TextView priceBDT = ViewBindings.findChildViewById(rootView, id);
      if (priceBDT == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Fetched as a plain View because its children belong to the progress layout; the nested
      // object built from it is what the constructor receives.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.rechargeNumber;
      // The found view is assigned as AutoCompleteTextView, so a view with this id but another
      // class throws ClassCastException, not the missing-view error.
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

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout again here, so the root and main fields refer to the
      // same object.
      return new ActivityIndiaSendOfferBinding((RelativeLayout) rootView, back, btnBuyNow, cardView,
          main, mainContent, offerName, offerPrice, offerTime, operatorImage, priceBDT,
          binding_progressLayout, rechargeNumber, rechargeNumberLayout, topLayoutTop,
          tvAvailableBalance);
    }
    // Lookups stop at the first null. For example, if rechargeNumberLayout and tvAvailableBalance
    // are both absent, id holds R.id.rechargeNumberLayout, and only that name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
