/*
 * Binds the activity_package_sim_offer layout: a LinearLayout root holding five CardView children,
 * a back ImageView, a top bar, a content area and an included progress layout. inflate creates the
 * hierarchy and passes it to bind. bind resolves every required child by id in field order and
 * throws on the first one that is absent. The root is shared by rootView and main, and the
 * progress child is exposed as a nested ProgressbarLayoutBinding.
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

public final class ActivityPackageSimOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is one of the five CardView fields. Each is looked up separately in bind, and the absence
   * of any one of them stops the binding.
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

  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final CardView uninor;

  @NonNull
  public final CardView vodafone;

  private ActivityPackageSimOfferBinding(@NonNull LinearLayout rootView,
      @NonNull CardView airtel, @NonNull ImageView back, @NonNull CardView bsnl,
      @NonNull CardView jio, @NonNull LinearLayout main, @NonNull LinearLayout mainContent,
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
  public static ActivityPackageSimOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageSimOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_package_sim_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageSimOfferBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight past the constructor call. Because id
    // is assigned before each lookup, it still names the failing view after the break.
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

      // Taken from the root by cast, so main is never null here. Only a root of another type
      // fails, with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Found as a plain View and wrapped below, because the field type is the nested binding
      // rather than the view itself.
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

      return new ActivityPackageSimOfferBinding((LinearLayout) rootView, airtel, back, bsnl, jio,
          main, mainContent, binding_progressLayout, topLayoutTop, uninor, vodafone);
    }
    // Example: if the first two lookups succeed but the second CardView lookup, R.id.bsnl, returns
    // null, the break comes right there. The message names that id even if later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
