/*
 * Binds the no_result layout, whose only exposed view is its LinearLayout root. bind does no child
 * lookups; it just wraps the given view.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.walletbd2.R;

public final class NoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under its own name, not a child view.
   */
  @NonNull
  public final LinearLayout layNoResult;

  private NoResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layNoResult) {
    this.rootView = rootView;
    this.layNoResult = layNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id-based error path, so a null root is rejected here
    // instead, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is treated as layNoResult. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout layNoResult = (LinearLayout) rootView;

    return new NoResultBinding((LinearLayout) rootView, layNoResult);
  }
}
