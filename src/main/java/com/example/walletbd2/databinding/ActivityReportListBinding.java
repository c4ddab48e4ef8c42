/*
 * Holds typed references to every view in the activity_report_list layout, so callers can read and
 * set those views without repeated id lookups. Either inflate method inflates the layout and hands
 * its root to bind, or a caller can call bind directly on a view already inflated from that
 * layout. bind looks up each required id beneath the root in a fixed order and throws at the first
 * one it cannot find, so the constructor runs only after every lookup has succeeded. The view with
 * id progress_layout is wrapped in its own ProgressbarLayoutBinding instead of being kept as a
 * plain view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * one view tree it was bound to; a newly inflated layout needs a new instance.
 */
public final class ActivityReportListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the main field refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardBillPay;

  @NonNull
  public final CardView cardBkash;

  @NonNull
  public final CardView cardCurrentBalance;

  @NonNull
  public final CardView cardDriveOffer;

  @NonNull
  public final CardView cardIndiaRecharge;

  @NonNull
  public final CardView cardMbOffer;

  @NonNull
  public final CardView cardMobileRecharge;

  @NonNull
  public final CardView cardNagad;

  @NonNull
  public final CardView cardTotalAmount;

  @NonNull
  public final CardView cardTotalCost;

  @NonNull
  public final LinearLayout layoutReportData;

  /**
   * Never looked up by id: bind casts the root itself to RelativeLayout, so this field and
   * rootView are the same view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Holds the nested binding built from the progress_layout view, not the view itself, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvBillPay;

  @NonNull
  public final TextView tvBkash;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvDriveOffer;

  @NonNull
  public final TextView tvIndiaRecharge;

  @NonNull
  public final TextView tvMbOffer;

  @NonNull
  public final TextView tvMobileRecharge;

  @NonNull
  public final TextView tvNagad;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * Private, so instances come only from bind, which has already checked each argument. Many
   * parameters share a type, so the argument order in bind must match this list exactly; swapping
   * two CardViews or two TextViews would still compile but wire the wrong view to a field.
   */
  private ActivityReportListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardBillPay, @NonNull CardView cardBkash, @NonNull CardView cardCurrentBalance,
      @NonNull CardView cardDriveOffer, @NonNull CardView cardIndiaRecharge,
      @NonNull CardView cardMbOffer, @NonNull CardView cardMobileRecharge,
      @NonNull CardView cardNagad, @NonNull CardView cardTotalAmount,
      @NonNull CardView cardTotalCost, @NonNull LinearLayout layoutReportData,
      @NonNull RelativeLayout main, @NonNull LinearLayout mainContent,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RelativeLayout topLayoutTop,
      @NonNull TextView tvBillPay, @NonNull TextView tvBkash, @NonNull TextView tvCurrentBalance,
      @NonNull TextView tvDriveOffer, @NonNull TextView tvIndiaRecharge,
      @NonNull TextView tvMbOffer, @NonNull TextView tvMobileRecharge, @NonNull TextView tvNagad,
      @NonNull TextView tvReportTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalCost) {
    this.rootView = rootView;
    this.back = back;
    this.cardBillPay = cardBillPay;
    this.cardBkash = cardBkash;
    this.cardCurrentBalance = cardCurrentBalance;
    this.cardDriveOffer = cardDriveOffer;
    this.cardIndiaRecharge = cardIndiaRecharge;
    this.cardMbOffer = cardMbOffer;
    this.cardMobileRecharge = cardMobileRecharge;
    this.cardNagad = cardNagad;
    this.cardTotalAmount = cardTotalAmount;
    this.cardTotalCost = cardTotalCost;
    this.layoutReportData = layoutReportData;
    this.main = main;
    this.mainContent = mainContent;
    this.progressLayout = progressLayout;
    this.topLayoutTop = topLayoutTop;
    this.tvBillPay = tvBillPay;
    this.tvBkash = tvBkash;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvDriveOffer = tvDriveOffer;
    this.tvIndiaRecharge = tvIndiaRecharge;
    this.tvMbOffer = tvMbOffer;
    this.tvMobileRecharge = tvMobileRecharge;
    this.tvNagad = tvNagad;
    this.tvReportTitle = tvReportTitle;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCost = tvTotalCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are made for it, but attachToRoot stays
    // false. With true, the inflater would return the parent instead of the layout's own root, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_report_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id when the view was not inflated from
   * this layout. If the root is not a RelativeLayout, it throws ClassCastException instead, but
   * only when every lookup before the cast for main has succeeded.
   */
  @NonNull
  public static ActivityReportListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the id that
    // failed. For example, if back is present but cardBillPay is absent, control leaves the block
    // with id equal to R.id.cardBillPay, and no later lookup runs.
    missingId: {
      id = R.id.back;
      // findChildViewById searches beneath rootView rather than the root itself. The lookups run
      // in alphabetical order of field name, and that order decides which id is reported when
      // several are missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardBillPay;
      CardView cardBillPay = ViewBindings.findChildViewById(rootView, id);
      if (cardBillPay == null) {
        break missingId;
      }

      id = R.id.cardBkash;
      CardView cardBkash = ViewBindings.findChildViewById(rootView, id);
      if (cardBkash == null) {
        break missingId;
      }

      id = R.id.cardCurrentBalance;
      CardView cardCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrentBalance == null) {
        break missingId;
      }

      id = R.id.cardDriveOffer;
      CardView cardDriveOffer = ViewBindings.findChildViewById(rootView, id);
      if (cardDriveOffer == null) {
        break missingId;
      }

      id = R.id.cardIndiaRecharge;
      CardView cardIndiaRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cardIndiaRecharge == null) {
        break missingId;
      }

      id = R.id.cardMbOffer;
      CardView cardMbOffer = ViewBindings.findChildViewById(rootView, id);
      if (cardMbOffer == null) {
        break missingId;
      }

      id = R.id.cardMobileRecharge;
      CardView cardMobileRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cardMobileRecharge == null) {
        break missingId;
      }

      id = R.id.cardNagad;
      CardView cardNagad = ViewBindings.findChildViewById(rootView, id);
      if (cardNagad == null) {
        break missingId;
      }

      id = R.id.cardTotalAmount;
      CardView cardTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalAmount == null) {
        break missingId;
      }

      id = R.id.cardTotalCost;
      CardView cardTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalCost == null) {
        break missingId;
      }

      id = R.id.layoutReportData;
      LinearLayout layoutReportData = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportData == null) {
        break missingId;
      }

      // The cast happens after the eleven lookups above it, so a root of the wrong type with all
      // of those views present fails here rather than at a missing id.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Found as a plain View, then handed to ProgressbarLayoutBinding.bind; the field stores that
      // call's result.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.tvBillPay;
      TextView tvBillPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPay == null) {
        break missingId;
      }

      id = R.id.tvBkash;
      TextView tvBkash = ViewBindings.findChildViewById(rootView, id);
      if (tvBkash == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvDriveOffer;
      TextView tvDriveOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveOffer == null) {
        break missingId;
      }

      id = R.id.tvIndiaRecharge;
      TextView tvIndiaRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvIndiaRecharge == null) {
        break missingId;
      }

      id = R.id.tvMbOffer;
      TextView tvMbOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvMbOffer == null) {
        break missingId;
      }

      id = R.id.tvMobileRecharge;
      TextView tvMobileRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileRecharge == null) {
        break missingId;
      }

      id = R.id.tvNagad;
      TextView tvNagad = ViewBindings.findChildViewById(rootView, id);
      if (tvNagad == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast again for the rootView parameter,
      // and it is the same object already passed as main.
      return new ActivityReportListBinding((RelativeLayout) rootView, back, cardBillPay, cardBkash,
          cardCurrentBalance, cardDriveOffer, cardIndiaRecharge, cardMbOffer, cardMobileRecharge,
          cardNagad, cardTotalAmount, cardTotalCost, layoutReportData, main, mainContent,
          binding_progressLayout, topLayoutTop, tvBillPay, tvBkash, tvCurrentBalance, tvDriveOffer,
          tvIndiaRecharge, tvMbOffer, tvMobileRecharge, tvNagad, tvReportTitle, tvTitle,
          tvTotalAmount, tvTotalCost);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as it appears in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
