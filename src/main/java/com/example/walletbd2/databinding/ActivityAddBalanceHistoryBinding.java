/*
 * Binds the activity_add_balance_history layout to one typed field per view it needs: a back
 * ImageView, a top bar, a stats card, two TextViews, a RecyclerView and a LinearLayout, under a
 * RelativeLayout root. Each inflate path ends in bind, which looks up the seven children in a
 * fixed order. It builds the binding only when all of them exist, so a returned instance never
 * holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityAddBalanceHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView statsCard;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTotalNotices;

  @NonNull
  public final TextView tvUnreadNotices;

  private ActivityAddBalanceHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView recyclerView, @NonNull CardView statsCard,
      @NonNull RelativeLayout topBar, @NonNull TextView tvTotalNotices,
      @NonNull TextView tvUnreadNotices) {
    this.rootView = rootView;
    this.back = back;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.statsCard = statsCard;
    this.topBar = topBar;
    this.tvTotalNotices = tvTotalNotices;
    this.tvUnreadNotices = tvUnreadNotices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is neither attached nor given layout params from a container,
    // so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_balance_history, parent, false);
    // Adding the root by hand keeps the return value the new root; passing true to inflate instead
    // would return the parent. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBalanceHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order, so the first absent id in this sequence
      // decides the reported id; e.g. a layout lacking both statsCard and tvTotalNotices reports
      // statsCard.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statsCard;
      CardView statsCard = ViewBindings.findChildViewById(rootView, id);
      if (statsCard == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTotalNotices;
      TextView tvTotalNotices = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNotices == null) {
        break missingId;
      }

      id = R.id.tvUnreadNotices;
      TextView tvUnreadNotices = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNotices == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the bound root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAddBalanceHistoryBinding((RelativeLayout) rootView, back, emptyView,
          recyclerView, statsCard, topBar, tvTotalNotices, tvUnreadNotices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
