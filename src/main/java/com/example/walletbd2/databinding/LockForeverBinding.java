/*
 * Binds the lock_forever layout in the same way LockDialogBinding binds lock_dialog, with its own
 * layout resource. bind requires one TextView, dialogText, and a LinearLayout root. It throws
 * NullPointerException naming the id if the view is absent.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class LockForeverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id name as in LockDialogBinding, but bind searches only inside the rootView it is given,
   * so the two layouts do not clash.
   */
  @NonNull
  public final TextView dialogText;

  private LockForeverBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockForeverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockForeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.lock_forever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockForeverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id still holds R.id.dialogText, and the message below shows its
      // resource name.
      id = R.id.dialogText;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // Requires lock_forever's root to be a LinearLayout, or the cast throws ClassCastException.
      return new LockForeverBinding((LinearLayout) rootView, dialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
