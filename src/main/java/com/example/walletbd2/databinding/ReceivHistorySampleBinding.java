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
 * A view binding class for the layout R.layout.receiv_history_sample.
 * Provides access to views defined in the XML layout.
 */
public final class ReceivHistorySampleBinding implements ViewBinding {
  // The root view of the layout
  private final LinearLayout rootView;

  // Views defined in the XML layout
  public final ImageView imgType;
  public final TextView tvAddedBy;
  public final TextView tvAddedName;
  public final TextView tvAmount;
  public final TextView tvBalance;
  public final TextView tvDate;
  public final TextView tvDesc;

  // Private constructor to initialize the view binding
  private ReceivHistorySampleBinding(LinearLayout rootView, ImageView imgType, TextView tvAddedBy,
      TextView tvAddedName, TextView tvAmount, TextView tvBalance, TextView tvDate,
      TextView tvDesc) {
    // Reached only from bind after every lookup returned non-null, so none of these public fields
    // is ever null once the binding exists.
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvAddedBy = tvAddedBy;
    this.tvAddedName = tvAddedName;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  // Returns the root view of the layout
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout R.layout.receiv_history_sample and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @return The corresponding binding class
   */
  @NonNull
  public static ReceivHistorySampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no LayoutParams, so its layout_* attributes
    // take effect only once a later addView supplies params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout R.layout.receiv_history_sample and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @param parent The parent view to use
   * @param attachToParent Whether to attach the inflated layout to the parent view
   * @return The corresponding binding class
   */
  @NonNull
  public static ReceivHistorySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. parent is passed only so the root gets LayoutParams
    // generated from it, and attaching happens below. Passing true here would make inflate return
    // parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.receiv_history_sample, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to a ReceivHistorySampleBinding class.
   * @param rootView The view to bind
   * @return The corresponding binding class
   */
  @NonNull
  public static ReceivHistorySampleBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first
    // missing view. The checks run in field order, and reordering them changes which ID an error
    // reports.
    int id;
    missingId:
    {
      // Try to find the ImageView with ID R.id.imgType
      id = R.id.imgType;
      // findChildViewById looks only among rootView's descendants. A view of another class under
      // this ID fails the implicit cast here with ClassCastException rather than yielding null.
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

      // Try to find the TextView with ID R.id.tvAddedName
      id = R.id.tvAddedName;
      TextView tvAddedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedName == null) {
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

      // The cast happens only after all seven views are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ReceivHistorySampleBinding((LinearLayout) rootView, imgType, tvAddedBy,
          tvAddedName, tvAmount, tvBalance, tvDate, tvDesc);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if the ID
    // has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns package:type/entry, so a missing tvDate gives "Missing required view
    // with ID: com.example.walletbd2:id/tvDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
