/*
 * Gives typed access to the views of the activity_drive_offer layout, whose root is a
 * RelativeLayout. The inflate methods inflate the resource detached, attach it on request, and
 * pass the root to bind. bind finds six children by id in order and throws, naming the id, at the
 * first one that is missing. The root is stored as both rootView and main. The progress_layout
 * view is kept as a nested ProgressbarLayoutBinding.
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

/**
 * Binding for layout/activity_drive_offer
 */
public final class ActivityDriveOfferBinding implements ViewBinding {
  /**
   * Outermost view; the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Filled from the root view itself in bind, with no id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Holds the binding that ProgressbarLayoutBinding.bind built from the view with id
   * progress_layout, not the view itself.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityDriveOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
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
  public static ActivityDriveOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent; attaching happens
    // below only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_drive_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any failed lookup breaks to the throw below, with id still naming the view that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // A direct cast with no id update, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Looked up as a plain View, because the nested binding, not this class, works with its
      // inner views.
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

      // Reached only when all six lookups succeeded.
      return new ActivityDriveOfferBinding((RelativeLayout) rootView, back, main, mainContent,
          binding_progressLayout, tabLayout, topLayoutTop, viewPager);
    }
    // Converts the numeric id to its resource name, so the message reads, for example, with a name
    // ending in id/viewPager when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
