package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

/**
 * A view binding class for the layout R.layout.tab_icon_layout.
 * Provides access to views defined in the XML layout.
 */
public final class TabIconLayoutBinding implements ViewBinding {
  // The root view of the layout
  private final LinearLayout rootView;

  // Views defined in the XML layout
  public final ImageView tabIcon;

  // Private constructor to initialize the view binding
  private TabIconLayoutBinding(LinearLayout rootView, ImageView tabIcon) {
    // Called only after tabIcon was checked for null, so both fields are always non-null.
    this.rootView = rootView;
    this.tabIcon = tabIcon;
  }

  // Returns the root view of the layout
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout R.layout.tab_icon_layout and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @return The corresponding binding class
   */
  @NonNull
  public static TabIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout R.layout.tab_icon_layout and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @param parent The parent view to use
   * @param attachToParent Whether to attach the inflated layout to the parent view
   * @return The corresponding binding class
   */
  @NonNull
  public static TabIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real attach is done below, so inflate always returns the layout's root. parent serves
    // only to give that root LayoutParams.
    View root = inflater.inflate(R.layout.tab_icon_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to a TabIconLayoutBinding class.
   * @param rootView The view to bind
   * @return The corresponding binding class
   */
  @NonNull
  public static TabIconLayoutBinding bind(@NonNull View rootView) {
    // Try to find the ImageView with ID R.id.tab_icon
    int id = R.id.tab_icon;
    // A single required view needs no labelled block. The lookup covers rootView's descendants
    // only.
    ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
    if (tabIcon == null) {
      // If not found, throw with the name of the missing view
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView has to be a LinearLayout, or this cast throws ClassCastException.
    return new TabIconLayoutBinding((LinearLayout) rootView, tabIcon);
  }
}
