/*
 * Binds the activity_recharge_sim layout, whose root must be a LinearLayout, to typed fields.
 * inflate turns the layout resource into views and passes the root to bind. bind looks up five
 * CardView children, the back image, the content and top containers and the included progress
 * layout in a fixed order. Each lookup must succeed before the binding is constructed; the first
 * absent id ends the search and is named in a thrown NullPointerException.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityRechargeSimBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayout here, unlike the RelativeLayout roots of the profile
   * and receive-history bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each CardView field must exist with its own id; a view of another class at that id fails the
   * implicit cast in bind.
   */
  @NonNull
  public final CardView airtel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView bsnl;

  @NonNull
  public final CardView jio;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Nested binding for the included progress layout, built by ProgressbarLayoutBinding.bind from
   * the view with id progress_layout.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final CardView uninor;

  @NonNull
  public final CardView vodafone;

  private ActivityRechargeSimBinding(@NonNull LinearLayout rootView, @NonNull CardView airtel,
      @NonNull ImageView back, @NonNull CardView bsnl, @NonNull CardView jio,
      @NonNull LinearLayout main, @NonNull LinearLayout mainContent,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RelativeLayout topLayoutTop,
      @NonNull CardView uninor, @NonNull CardView vodafone) {
    this.rootView = rootView;
    this.airtel = airtel;
    this.back = back;
    this.bsnl = bsnl;
    this.jio = jio;
    this.main = main;
    this.mainContent = mainContent;
    this.progressLayout = progressLayout;
    this.topLayoutTop = topLayoutTop;
    this.uninor = uninor;
    this.vodafone = vodafone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns the new root; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeSimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so on a break it names the first missing view in this
    // order, and later ids are not searched. Example: with the back image absent, the block exits
    // after two lookups and the message ends in com.example.walletbd2:id/back.
    missingId: {
      id = R.id.airtel;
      CardView airtel = ViewBindings.findChildViewById(rootView, id);
      if (airtel == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bsnl;
      CardView bsnl = ViewBindings.findChildViewById(rootView, id);
      if (bsnl == null) {
        break missingId;
      }

      id = R.id.jio;
      CardView jio = ViewBindings.findChildViewById(rootView, id);
      if (jio == null) {
        break missingId;
      }

      // The root doubles as main without a lookup, so getRoot and main return the same object; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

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
      // Runs only once the included view is known to exist; exceptions from the nested bind
      // propagate out of this method.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.uninor;
      CardView uninor = ViewBindings.findChildViewById(rootView, id);
      if (uninor == null) {
        break missingId;
      }

      id = R.id.vodafone;
      CardView vodafone = ViewBindings.findChildViewById(rootView, id);
      if (vodafone == null) {
        break missingId;
      }

      return new ActivityRechargeSimBinding((LinearLayout) rootView, airtel, back, bsnl, jio, main,
          mainContent, binding_progressLayout, topLayoutTop, uninor, vodafone);
    }
    // Turns the stored id into its package-qualified resource name for the message; no partly
    // built binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
