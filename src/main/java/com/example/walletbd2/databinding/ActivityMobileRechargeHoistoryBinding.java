/*
 * Holds typed references to the views of the recharge history screen: a back button, a top bar, a
 * tab strip, a ViewPager2 pager and a SmoothBottomBar. Inflating yields the layout root, and bind
 * searches it by id for each required child in turn. It builds the instance only when all are
 * present and otherwise throws with the resource name of the first missing id. The root is kept
 * both as rootView and as main, and getRoot returns it.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.walletbd2.R;
import com.google.android.material.tabs.TabLayout;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class ActivityMobileRechargeHoistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMobileRechargeHoistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull SmoothBottomBar bottomBar, @NonNull RelativeLayout main,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout topLayoutTop,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.main = main;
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
  public static ActivityMobileRechargeHoistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileRechargeHoistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so root is the layout's own RelativeLayout, which
    // is what bind expects; attaching to parent happens afterwards, only when asked.
    View root = inflater.inflate(R.layout.activity_mobile_recharge_hoistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileRechargeHoistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both bottomBar and viewPager
      // are absent, the message names bottomBar.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      SmoothBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that is not a RelativeLayout throws
      // ClassCastException here, after back and bottomBar have been found.
      RelativeLayout main = (RelativeLayout) rootView;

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

      // Reached only after all four lookups succeed.
      return new ActivityMobileRechargeHoistoryBinding((RelativeLayout) rootView, back, bottomBar,
          main, tabLayout, topLayoutTop, viewPager);
    }
    // Turns the int id into its package:type/entry name for the message, e.g. one ending in
    // id/tabLayout when the tab strip is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
