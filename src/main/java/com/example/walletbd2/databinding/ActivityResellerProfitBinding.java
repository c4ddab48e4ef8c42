/*
 * Wraps the activity_reseller_profit layout, whose binding exposes only its root ConstraintLayout,
 * once through getRoot and again as the main field. No child ids are looked up, so bind checks
 * only for null and casts the root.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.walletbd2.R;

public final class ActivityResellerProfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityResellerProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResellerProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResellerProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reseller_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResellerProfitBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check, a null root would give a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout, for example a view
    // inflated from a different layout.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityResellerProfitBinding((ConstraintLayout) rootView, main);
  }
}
