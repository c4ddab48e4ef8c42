/*
 * Inflates a LinearLayout-rooted layout and binds five children: two Material TextInputEditText
 * fields, the two TextInputLayout containers around them, and a submit button. Each field and its
 * container are separate required views, so all four are checked on their own. The inflate
 * overloads create the view and pass it to bind, which returns a binding only when every child is
 * present.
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

public final class DialogDddBalanceReselllerBinding implements ViewBinding {
  /**
   * The cast to LinearLayout in bind fixes this type, so changing the layout's root element means
   * changing this field and the cast together.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText balanceEdittext;

  @NonNull
  public final TextInputLayout balanceLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText noteEdittext;

  @NonNull
  public final TextInputLayout noteLayout;

  /**
   * Reached only from bind, which has already rejected null for every argument.
   */
  private DialogDddBalanceReselllerBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText balanceEdittext, @NonNull TextInputLayout balanceLayout,
      @NonNull Button btnSubmit, @NonNull TextInputEditText noteEdittext,
      @NonNull TextInputLayout noteLayout) {
    this.rootView = rootView;
    this.balanceEdittext = balanceEdittext;
    this.balanceLayout = balanceLayout;
    this.btnSubmit = btnSubmit;
    this.noteEdittext = noteEdittext;
    this.noteLayout = noteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDddBalanceReselllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDddBalanceReselllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by hand below, so the root is added to
    // parent only when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_ddd_balance_reselller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDddBalanceReselllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.balanceEdittext;
      TextInputEditText balanceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (balanceEdittext == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      TextInputLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.noteEdittext;
      TextInputEditText noteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (noteEdittext == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      TextInputLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      return new DialogDddBalanceReselllerBinding((LinearLayout) rootView, balanceEdittext,
          balanceLayout, btnSubmit, noteEdittext, noteLayout);
    }
    // If the four earlier views exist but noteLayout does not, id is R.id.noteLayout at this
    // point. Its full resource name goes into the exception text, so the message points to the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
