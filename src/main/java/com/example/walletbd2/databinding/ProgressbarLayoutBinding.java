/*
 * Binds the progressbar_layout layout: a RelativeLayout root and a CircleImageView found inside it
 * by id. bind checks for that one child and then exposes the root twice, as getRoot and as
 * progressLayout. A missing image view throws NullPointerException naming its id.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProgressbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageview;

  /**
   * The same object as rootView, not a separate child, so changing it changes the root.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  private ProgressbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageview, @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.progressbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id lookup. A missing imageview is the only path to the throw at the end.
      id = R.id.imageview;
      CircleImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The root itself becomes progressLayout. A top element that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout progressLayout = (RelativeLayout) rootView;

      return new ProgressbarLayoutBinding((RelativeLayout) rootView, imageview, progressLayout);
    }
    // id can only be R.id.imageview at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
