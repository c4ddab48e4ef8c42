/*
 * Gives the report screen typed access to its views: a title and back image in a header, several
 * LinearLayout rows, and an included progress layout. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the tree to bind. bind looks each id up in a
 * fixed order and throws with the resource name of the first one not found. Otherwise it hands all
 * views to the private constructor, so no field of a returned binding is null. The root
 * RelativeLayout is stored twice, as the root and as main.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dailyReport;

  @NonNull
  public final LinearLayout fullReport;

  @NonNull
  public final LinearLayout lastMonth;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Nested binding for the included progress layout; callers reach its children through it, and
   * the included View is not kept here.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final LinearLayout receiver;

  @NonNull
  public final LinearLayout resellerProfit;

  @NonNull
  public final LinearLayout sixMonth;

  @NonNull
  public final LinearLayout thisMonth;

  @NonNull
  public final LinearLayout threeMonth;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayoutTop;

  /**
   * Private so the only route to an instance is bind, after every lookup has succeeded.
   */
  private ActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout dailyReport, @NonNull LinearLayout fullReport,
      @NonNull LinearLayout lastMonth, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull LinearLayout receiver, @NonNull LinearLayout resellerProfit,
      @NonNull LinearLayout sixMonth, @NonNull LinearLayout thisMonth,
      @NonNull LinearLayout threeMonth, @NonNull TextView title,
      @NonNull RelativeLayout topLayoutTop) {
    this.rootView = rootView;
    this.back = back;
    this.dailyReport = dailyReport;
    this.fullReport = fullReport;
    this.lastMonth = lastMonth;
    this.main = main;
    this.mainContent = mainContent;
    this.progressLayout = progressLayout;
    this.receiver = receiver;
    this.resellerProfit = resellerProfit;
    this.sixMonth = sixMonth;
    this.thisMonth = thisMonth;
    this.threeMonth = threeMonth;
    this.title = title;
    this.topLayoutTop = topLayoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must put getRoot into a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the caller asked, so root is the layout's own root; a
    // given parent still provides layout parameters for it.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order, back first and top_layout_top last, and throws NullPointerException
   * for the first absent one instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dailyReport;
      LinearLayout dailyReport = ViewBindings.findChildViewById(rootView, id);
      if (dailyReport == null) {
        break missingId;
      }

      id = R.id.fullReport;
      LinearLayout fullReport = ViewBindings.findChildViewById(rootView, id);
      if (fullReport == null) {
        break missingId;
      }

      id = R.id.lastMonth;
      LinearLayout lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      // The root view is the main view, so this is a cast, not a lookup; it fails with
      // ClassCastException if the root is not a RelativeLayout.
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
      // Converts the included view into its binding before continuing with the remaining ids.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.receiver;
      LinearLayout receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.resellerProfit;
      LinearLayout resellerProfit = ViewBindings.findChildViewById(rootView, id);
      if (resellerProfit == null) {
        break missingId;
      }

      id = R.id.sixMonth;
      LinearLayout sixMonth = ViewBindings.findChildViewById(rootView, id);
      if (sixMonth == null) {
        break missingId;
      }

      id = R.id.thisMonth;
      LinearLayout thisMonth = ViewBindings.findChildViewById(rootView, id);
      if (thisMonth == null) {
        break missingId;
      }

      id = R.id.threeMonth;
      LinearLayout threeMonth = ViewBindings.findChildViewById(rootView, id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded.
      return new ActivityReportBinding((RelativeLayout) rootView, back, dailyReport, fullReport,
          lastMonth, main, mainContent, binding_progressLayout, receiver, resellerProfit, sixMonth,
          thisMonth, threeMonth, title, topLayoutTop);
    }
    // Example: with receiver and title both absent, the break happens at receiver, so id holds
    // R.id.receiver and getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
