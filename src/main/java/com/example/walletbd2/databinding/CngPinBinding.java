/*
 * Gives typed access to the cng_pin layout: a LinearLayout root holding a button and a PIN text
 * field inside its input layout. The inflate methods create the tree and bind checks that all
 * three children exist before returning an instance whose fields are all non-null.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Its three public fields and root are final and fixed at construction.
 */
public final class CngPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCngPin;

  @NonNull
  public final TextInputEditText pinEdittext;

  @NonNull
  public final TextInputLayout pinLayout;

  /**
   * Private, so instances come only from bind once all three lookups succeed.
   */
  private CngPinBinding(@NonNull LinearLayout rootView, @NonNull Button btnCngPin,
      @NonNull TextInputEditText pinEdittext, @NonNull TextInputLayout pinLayout) {
    this.rootView = rootView;
    this.btnCngPin = btnCngPin;
    this.pinEdittext = pinEdittext;
    this.pinLayout = pinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes are not applied against a container.
   */
  @NonNull
  public static CngPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params, never attaching through the inflater. It adds the root
   * itself when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CngPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cng_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnCngPin, then pinEdittext, then pinLayout. Only the first missing one is named; if
   * the button and pinLayout were both absent, the message would name btnCngPin.
   */
  @NonNull
  public static CngPinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnCngPin;
      Button btnCngPin = ViewBindings.findChildViewById(rootView, id);
      if (btnCngPin == null) {
        break missingId;
      }

      id = R.id.pinEdittext;
      TextInputEditText pinEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pinEdittext == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      TextInputLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with a
      // ClassCastException even when all children are present.
      return new CngPinBinding((LinearLayout) rootView, btnCngPin, pinEdittext, pinLayout);
    }
    // id holds the failed id, which getResourceName turns into a name such as
    // com.example.walletbd2:id/pinLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
