/*
 * Holds typed references to the views of the activity_reseller_list layout: two ImageViews, a
 * content LinearLayout, a RecyclerView, a top RelativeLayout, and the progress_layout view wrapped
 * in its own binding. inflate builds the view tree and passes its root to bind. bind resolves each
 * id beneath that root and throws, naming the id, at the first one it cannot find.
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

public final class ActivityResellerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView back;

  /**
   * Not looked up by id; it is the root cast to RelativeLayout, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Nested binding built from the progress_layout view, not the view itself.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  /**
   * Exposed as found in the layout; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReseller;

  @NonNull
  public final RelativeLayout topLayoutTop;

  private ActivityResellerListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull ImageView back, @NonNull RelativeLayout main, @NonNull LinearLayout mainContent,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RecyclerView rvReseller,
      @NonNull RelativeLayout topLayoutTop) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.main = main;
    this.mainContent = mainContent;
    this.progressLayout = progressLayout;
    this.rvReseller = rvReseller;
    this.topLayoutTop = topLayoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResellerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResellerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params fit that parent, while
    // the returned view is still the layout's own root. Attachment is done separately below and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_reseller_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to RelativeLayout for main comes after the add and back lookups. A root
   * of another type that contains both views therefore fails with ClassCastException, not with the
   * missing-id error.
   */
  @NonNull
  public static ActivityResellerListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id changes before each lookup, so after a break it is the id that was not found. If add is
    // absent, the message names add, and back is never searched for.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.rvReseller;
      RecyclerView rvReseller = ViewBindings.findChildViewById(rootView, id);
      if (rvReseller == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      return new ActivityResellerListBinding((RelativeLayout) rootView, add, back, main, mainContent,
          binding_progressLayout, rvReseller, topLayoutTop);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
