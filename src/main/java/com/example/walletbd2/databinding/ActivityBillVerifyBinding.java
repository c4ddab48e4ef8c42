/*
 * Wraps the bill verification layout, a RelativeLayout root with the other views found under it,
 * in one object holding typed references to its required views. Callers get an instance from
 * either inflate overload or from bind. Both inflate overloads end in bind, which looks up each
 * view by id in a fixed order. bind fails fast on the first id it cannot find, so a returned
 * instance always has every field set. The progress area is held as its own nested binding rather
 * than as a plain view.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityBillVerifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardMonth;

  @NonNull
  public final EditText etBillAmount;

  @NonNull
  public final EditText etBillNumber;

  @NonNull
  public final EditText etMobile;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself instead of searching
   * by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * A nested binding for the included progress layout, so its inner views are reached through this
   * field rather than as a View.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvBillNumber;

  @NonNull
  public final TextView tvMobileNumber;

  private ActivityBillVerifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnSubmit, @NonNull CardView cardMonth, @NonNull EditText etBillAmount,
      @NonNull EditText etBillNumber, @NonNull EditText etMobile, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull Spinner spinnerMonth, @NonNull RelativeLayout topLayoutTop,
      @NonNull TextView tvBillNumber, @NonNull TextView tvMobileNumber) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.cardMonth = cardMonth;
    this.etBillAmount = etBillAmount;
    this.etBillNumber = etBillNumber;
    this.etMobile = etMobile;
    this.main = main;
    this.mainContent = mainContent;
    this.progressLayout = progressLayout;
    this.spinnerMonth = spinnerMonth;
    this.topLayoutTop = topLayoutTop;
    this.tvBillNumber = tvBillNumber;
    this.tvMobileNumber = tvMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, so the
    // root's XML layout attributes are left unresolved until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true it would return the
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_bill_verify, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to look up before searching, so a break leaves the id of
    // the first missing view for the error message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardMonth;
      CardView cardMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardMonth == null) {
        break missingId;
      }

      id = R.id.etBillAmount;
      EditText etBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBillAmount == null) {
        break missingId;
      }

      id = R.id.etBillNumber;
      EditText etBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBillNumber == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      // Neither looked up nor null-checked; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Found as a plain View because the included layout is bound separately;
      // ProgressbarLayoutBinding.bind then checks its own children and can throw on its own.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.tvBillNumber;
      TextView tvBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new instance is null.
      return new ActivityBillVerifyBinding((RelativeLayout) rootView, back, btnSubmit, cardMonth,
          etBillAmount, etBillNumber, etMobile, main, mainContent, binding_progressLayout,
          spinnerMonth, topLayoutTop, tvBillNumber, tvMobileNumber);
    }
    // Reached only through a break. For example, if back is found but btnSubmit is not, id still
    // holds R.id.btnSubmit and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
