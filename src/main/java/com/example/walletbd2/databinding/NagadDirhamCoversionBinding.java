/*
 * Binds the nagad_dirham_coversion layout: a LinearLayout root holding two CardView controls and
 * three TextViews, tvAedAmount, tvBdtAmount and tvQuestion. inflate builds the layout and passes
 * its root to bind. bind looks up the five views in order and fails on the first missing one. The
 * finished object gives callers typed references so they can fill in the texts and react to the
 * two cards.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class NagadDirhamCoversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, not a button class, so any click handling has to be attached to the card
   * view itself.
   */
  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final CardView btnConfirm;

  @NonNull
  public final TextView tvAedAmount;

  @NonNull
  public final TextView tvBdtAmount;

  @NonNull
  public final TextView tvQuestion;

  private NagadDirhamCoversionBinding(@NonNull LinearLayout rootView, @NonNull CardView btnCancel,
      @NonNull CardView btnConfirm, @NonNull TextView tvAedAmount, @NonNull TextView tvBdtAmount,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvAedAmount = tvAedAmount;
    this.tvBdtAmount = tvBdtAmount;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NagadDirhamCoversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NagadDirhamCoversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name here is spelled coversion, matching the layout file, so renaming either
    // one means changing the other.
    View root = inflater.inflate(R.layout.nagad_dirham_coversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NagadDirhamCoversionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, confirm, then the three texts. Example: if both btnConfirm
    // and tvQuestion are missing, only btnConfirm is reported, because the break comes at the
    // first null.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById is generic, so if this id exists on a view that is not a CardView, the
      // assignment throws ClassCastException instead of giving null.
      CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      CardView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvAedAmount;
      TextView tvAedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAedAmount == null) {
        break missingId;
      }

      id = R.id.tvBdtAmount;
      TextView tvBdtAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBdtAmount == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // All five views exist at this point, and the root cast needs a LinearLayout top element.
      return new NagadDirhamCoversionBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvAedAmount, tvBdtAmount, tvQuestion);
    }
    // Gives a readable resource name for the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
