/*
 * Gives the regular-package screen typed access to a back image, a RecyclerView, a header row and
 * two included layouts, one for an empty result and one for progress. The inflate overloads and
 * bind share one path: inflation always ends in bind, which resolves each required view in turn
 * and throws if any is absent. A returned instance therefore has every field set. Each included
 * layout is exposed through its own nested binding rather than as a View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityRegularPackageFinalBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the bound tree and the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Nested binding for the included no-result layout; the included View itself is not kept.
   */
  @NonNull
  public final NoResultBinding noResult;

  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvRegular;

  @NonNull
  public final RelativeLayout topLayoutTop;

  private ActivityRegularPackageFinalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout main, @NonNull LinearLayout mainContent,
      @NonNull NoResultBinding noResult, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull RecyclerView rvRegular, @NonNull RelativeLayout topLayoutTop) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.mainContent = mainContent;
    this.noResult = noResult;
    this.progressLayout = progressLayout;
    this.rvRegular = rvRegular;
    this.topLayoutTop = topLayoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularPackageFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularPackageFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned; attaching, when asked, happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_regular_package_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout because it is cast both for main and for the constructor's
   * root argument.
   */
  @NonNull
  public static ActivityRegularPackageFinalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main names the root view itself, so no search is made for it.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.no_result;
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      // Binds the included layout only after it was found. The no-result check comes before the
      // progress and list checks, so it is the one reported when several are missing.
      NoResultBinding binding_noResult = NoResultBinding.bind(noResult);

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.rvRegular;
      RecyclerView rvRegular = ViewBindings.findChildViewById(rootView, id);
      if (rvRegular == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      return new ActivityRegularPackageFinalBinding((RelativeLayout) rootView, back, main,
          mainContent, binding_noResult, binding_progressLayout, rvRegular, topLayoutTop);
    }
    // id still holds the last id tried, which is the first missing one. If only top_layout_top
    // were absent, every earlier lookup would pass and the message would name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
