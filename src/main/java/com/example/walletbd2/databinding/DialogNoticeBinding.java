/*
 * Inflates a layout whose root is a CardView, not a LinearLayout, and binds six children: an OK
 * button, a LinearLayout header and four TextViews for content, counter, icon and title. The
 * inflate overloads produce the view tree, and bind validates every child before building the
 * holder. The root type appears in the rootView field, in getRoot and in the cast inside bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class DialogNoticeBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView here; bind's cast fails with a
   * ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOk;

  /**
   * A container inside the card, bound like the other children and required to exist.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeCounter;

  @NonNull
  public final TextView tvNoticeIcon;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Private; every instance passes through bind's null checks first.
   */
  private DialogNoticeBinding(@NonNull CardView rootView, @NonNull Button btnOk,
      @NonNull LinearLayout llHeader, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeCounter, @NonNull TextView tvNoticeIcon,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llHeader = llHeader;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeCounter = tvNoticeCounter;
    this.tvNoticeIcon = tvNoticeIcon;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The code attaches by hand instead, which
    // throws a NullPointerException when the flag is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvNoticeCounter;
      TextView tvNoticeCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCounter == null) {
        break missingId;
      }

      id = R.id.tvNoticeIcon;
      TextView tvNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeIcon == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new DialogNoticeBinding((CardView) rootView, btnOk, llHeader, tvNoticeContent,
          tvNoticeCounter, tvNoticeIcon, tvNoticeTitle);
    }
    // For example, a layout without tvNoticeCounter passes the three earlier checks and breaks
    // with id set to R.id.tvNoticeCounter. tvNoticeIcon and tvNoticeTitle are then never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
