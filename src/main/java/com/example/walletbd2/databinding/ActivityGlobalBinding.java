/*
 * Binds the views of the activity_global layout, a LinearLayout root with a result TextView and a
 * request Button, to typed fields. Inflate builds the layout and passes its root to bind, which
 * casts the root and then looks up the two children in order, throwing for the first one that is
 * missing.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final Button sendRequestBtn;

  private ActivityGlobalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView resultText, @NonNull Button sendRequestBtn) {
    this.rootView = rootView;
    this.main = main;
    this.resultText = resultText;
    this.sendRequestBtn = sendRequestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main and rootView are the same object, and a root that is not a LinearLayout fails here
      // with a ClassCastException before any lookup.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.sendRequestBtn;
      Button sendRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestBtn == null) {
        break missingId;
      }

      // Reached only when both resultText and sendRequestBtn were found, so no field is ever null.
      return new ActivityGlobalBinding((LinearLayout) rootView, main, resultText, sendRequestBtn);
    }
    // If resultText is missing, the break happens with id still set to R.id.resultText, so
    // sendRequestBtn is never looked up and the error names resultText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
