/*
 * Gives typed access to the views of activity_commission_list_actvity. The inflate methods build
 * the layout and pass its root to bind. bind finds four children by id in order and throws, naming
 * the id, on the first one that is absent. The root RelativeLayout is stored both as rootView and
 * as main.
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

/**
 * Binding for layout/activity_commission_list_actvity
 */
public final class ActivityCommissionListActvityBinding implements ViewBinding {
  /**
   * Outermost view, and the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Set from the root view itself in bind rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView rvCommissionList;

  @NonNull
  public final RelativeLayout topLayoutTop;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private ActivityCommissionListActvityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout main, @NonNull LinearLayout mainContent,
      @NonNull RecyclerView rvCommissionList, @NonNull RelativeLayout topLayoutTop) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.mainContent = mainContent;
    this.rvCommissionList = rvCommissionList;
    this.topLayoutTop = topLayoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionListActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionListActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and returns the layout root; when attachToParent is true it is added to
    // parent below, which must then not be null.
    View root = inflater.inflate(R.layout.activity_commission_list_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionListActvityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every failed lookup breaks here to the throw, with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rvCommissionList;
      // The result is typed by assignment, so a view with this id that is not a RecyclerView fails
      // with ClassCastException here.
      RecyclerView rvCommissionList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommissionList == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityCommissionListActvityBinding((RelativeLayout) rootView, back, main,
          mainContent, rvCommissionList, topLayoutTop);
    }
    // Resolves the numeric id to its resource name so the message reads as a readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
