/*
 * Binds the activity_payment_history layout, whose RelativeLayout root holds a back ImageView, a
 * top bar, a content area, a RecyclerView, a TextView named tvNoHistory and an included progress
 * layout. inflate produces the hierarchy and passes it to bind. bind looks up each child by id and
 * builds the instance only if none is missing. The root is kept twice, as rootView and as main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  /**
   * The binding only stores this RecyclerView. Setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvNoHistory;

  private ActivityPaymentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout main, @NonNull LinearLayout mainContent,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RecyclerView rvPaymentHistory,
      @NonNull RelativeLayout topLayoutTop, @NonNull TextView tvNoHistory) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.mainContent = mainContent;
    this.progressLayout = progressLayout;
    this.rvPaymentHistory = rvPaymentHistory;
    this.topLayoutTop = topLayoutTop;
    this.tvNoHistory = tvNoHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent without attaching it. Attaching happens below only on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null and breaks out, id identifies
    // the missing view for the message below.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main is the root cast to RelativeLayout, not a lookup, so it cannot trigger the
      // missing-view path.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // ProgressbarLayoutBinding.bind runs only after the null check above, so it always receives
      // a view that was found.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.rvPaymentHistory;
      RecyclerView rvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentHistory == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.tvNoHistory;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      return new ActivityPaymentHistoryBinding((RelativeLayout) rootView, back, main, mainContent,
          binding_progressLayout, rvPaymentHistory, topLayoutTop, tvNoHistory);
    }
    // Example: if rvPaymentHistory is missing, id was last set to R.id.rvPaymentHistory. Its
    // resource name goes into the NullPointerException message, and top_layout_top and tvNoHistory
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
