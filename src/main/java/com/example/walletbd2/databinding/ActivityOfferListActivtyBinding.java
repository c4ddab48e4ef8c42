/*
 * Binds the activity_offer_list_activty layout, exposing a TabLayout and a ViewPager2 alongside
 * the back button, mainContent, top_layout_top and the progress_layout include. inflate produces
 * the view tree, and bind resolves each required id, aborting with a NullPointerException that
 * names the first missing one. Only a complete set reaches the private constructor, so every
 * public field is non-null. The RelativeLayout root is held both as the root and as main.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.walletbd2.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOfferListActivtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Nested binding for the include, built in bind from the included layout's root view.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOfferListActivtyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout main, @NonNull LinearLayout mainContent,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout topLayoutTop, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.mainContent = mainContent;
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.topLayoutTop = topLayoutTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferListActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferListActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root rather than the parent; a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_offer_list_activty, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferListActivtyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each id is stored before its lookup so the error after the block can name it; tabLayout is
    // checked before top_layout_top and viewPager, so it is the one reported if all three are
    // absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, leaving id holding back's id; a root
      // that is not a RelativeLayout throws ClassCastException here.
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
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOfferListActivtyBinding((RelativeLayout) rootView, back, main, mainContent,
          binding_progressLayout, tabLayout, topLayoutTop, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
