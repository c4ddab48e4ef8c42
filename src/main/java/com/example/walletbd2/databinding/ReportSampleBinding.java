package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

/**
 * A view binding class for the layout R.layout.report_sample.
 * Provides access to views defined in the XML layout.
 */
public final class ReportSampleBinding implements ViewBinding {
  // The root view of the layout
  private final LinearLayout rootView;

  // Views defined in the XML layout
  public final ImageView imgType;
  public final TextView tvAddedBy;
  public final TextView tvAmount;
  public final TextView tvBalance;
  public final TextView tvDate;
  public final TextView tvDesc;
  public final TextView tvType;

  // Private constructor to initialize the view binding
  private ReportSampleBinding(LinearLayout rootView, ImageView imgType, TextView tvAddedBy,
      TextView tvAmount, TextView tvBalance, TextView tvDate, TextView tvDesc, TextView tvType) {
    // Set only from bind once all seven lookups succeeded, so every field is non-null for the
    // binding's lifetime.
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvAddedBy = tvAddedBy;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvType = tvType;
  }

  // Returns the root view of the layout
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout R.layout.report_sample and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @return The corresponding binding class
   */
  @NonNull
  public static ReportSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes get no LayoutParams until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout R.layout.report_sample and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @param parent The parent view to use
   * @param attachToParent Whether to attach the inflated layout to the parent view
   * @return The corresponding binding class
   */
  @NonNull
  public static ReportSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the layout's root, whatever attachToParent says.
    // parent is used only to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.report_sample, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to a ReportSampleBinding class.
   * @param rootView The view to bind
   * @return The corresponding binding class
   */
  @NonNull
  public static ReportSampleBinding bind(@NonNull View rootView) {
    // After any break, id is the ID of the first view that was not found. The order of the checks
    // below decides which ID is reported when several are missing.
    int id;
    missingId:
    {
      // Try to find the ImageView with ID R.id.imgType
      id = R.id.imgType;
      // Only descendants of rootView are searched. A view of the wrong class under this ID causes
      // ClassCastException at this assignment instead of a null result.
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvAddedBy
      id = R.id.tvAddedBy;
      TextView tvAddedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedBy == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvAmount
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvBalance
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvDate
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvDesc
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvType
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only when all seven views exist. rootView must itself be a LinearLayout or this cast
      // throws.
      return new ReportSampleBinding((LinearLayout) rootView, imgType, tvAddedBy, tvAmount,
          tvBalance, tvDate, tvDesc, tvType);
    }
    // Only a break reaches this point. An ID without a resource name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
