/*
 * Inflates a LinearLayout-rooted layout and binds five children: two CardViews named as cancel and
 * confirm controls, and three TextViews for two amounts and a question. The inflate overloads
 * create the view tree, and bind checks that every child exists before building the holder. After
 * that, callers read and write the views through the public final fields.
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

public final class DialogDirhamConversionBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a LinearLayout, matching the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private; arguments arrive already null-checked from bind.
   */
  private DialogDirhamConversionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnCancel, @NonNull CardView btnConfirm, @NonNull TextView tvAedAmount,
      @NonNull TextView tvBdtAmount, @NonNull TextView tvQuestion) {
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
  public static DialogDirhamConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirhamConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The addView below is what actually attaches the
    // root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dirham_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirhamConversionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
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

      return new DialogDirhamConversionBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvAedAmount, tvBdtAmount, tvQuestion);
    }
    // Turns the numeric id left by the failed lookup into a readable resource name before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
