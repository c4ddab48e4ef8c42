/*
 * Gives direct references to the views of the recharge form: a button, three text inputs and a
 * response text. inflate builds R.layout.activity_indian_recharge_api and passes it to bind. bind
 * looks up five child views by id and uses the root itself as main. The object is built only when
 * every lookup succeeds; otherwise the first missing id is reported by name in a thrown
 * NullPointerException.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityIndianRechargeApiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCustomerNo;

  @NonNull
  public final EditText etServiceCode;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvResponse;

  private ActivityIndianRechargeApiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecharge, @NonNull EditText etAmount, @NonNull EditText etCustomerNo,
      @NonNull EditText etServiceCode, @NonNull LinearLayout main, @NonNull TextView tvResponse) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.etAmount = etAmount;
    this.etCustomerNo = etCustomerNo;
    this.etServiceCode = etServiceCode;
    this.main = main;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndianRechargeApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndianRechargeApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent only supplies layout params, and the
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_indian_recharge_api, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndianRechargeApiBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails and the block is left, id names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etCustomerNo;
      EditText etCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerNo == null) {
        break missingId;
      }

      id = R.id.etServiceCode;
      EditText etServiceCode = ViewBindings.findChildViewById(rootView, id);
      if (etServiceCode == null) {
        break missingId;
      }

      // The root cast to LinearLayout stands in for main, so main and rootView are one object, and
      // a root of another class throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvResponse;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new ActivityIndianRechargeApiBinding((LinearLayout) rootView, btnRecharge, etAmount,
          etCustomerNo, etServiceCode, main, tvResponse);
    }
    // For example, if etCustomerNo is missing, btnRecharge and etAmount pass, and id holds
    // R.id.etCustomerNo, whose full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
