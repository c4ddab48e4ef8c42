/*
 * Gives typed access to the views of activity_sim_recharge: the back arrow, the number and amount
 * inputs, three quick-amount texts, the balance and response labels, the recharge button and the
 * included progress overlay. inflate never lets the inflater attach the view; it adds the root
 * itself when asked and then defers to bind. bind resolves each id in a fixed order and ends
 * either with every field filled or with a NullPointerException carrying the resource name of the
 * first absent view.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds typed references to the views with ids in activity_sim_recharge. Once bind returns, every
 * field is non-null.
 */
public final class ActivitySimRechargeBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; the field main holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnRecharge;

  /**
   * fiftyTaka, hundredTaka and twentyTaka are typed TextView, so any TextView subclass in the
   * layout satisfies the binding.
   */
  @NonNull
  public final TextView fiftyTaka;

  @NonNull
  public final TextView hundredTaka;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Typed AutoCompleteTextView, so a screen can give this number field an adapter of suggestions.
   */
  @NonNull
  public final AutoCompleteTextView mobileRechargePhoneNumber;

  /**
   * Binding of the included overlay, built from the view with id progress_layout.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final EditText rechargeAmount;

  @NonNull
  public final TextInputLayout rechargeNumberLayout;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView twentyTaka;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivitySimRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnRecharge, @NonNull TextView fiftyTaka, @NonNull TextView hundredTaka,
      @NonNull RelativeLayout main, @NonNull LinearLayout mainContent,
      @NonNull AutoCompleteTextView mobileRechargePhoneNumber,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull EditText rechargeAmount,
      @NonNull TextInputLayout rechargeNumberLayout, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvResponse, @NonNull TextView twentyTaka) {
    this.rootView = rootView;
    this.back = back;
    this.btnRecharge = btnRecharge;
    this.fiftyTaka = fiftyTaka;
    this.hundredTaka = hundredTaka;
    this.main = main;
    this.mainContent = mainContent;
    this.mobileRechargePhoneNumber = mobileRechargePhoneNumber;
    this.progressLayout = progressLayout;
    this.rechargeAmount = rechargeAmount;
    this.rechargeNumberLayout = rechargeNumberLayout;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvResponse = tvResponse;
    this.twentyTaka = twentyTaka;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sim_recharge, parent, false);
    if (attachToParent) {
      // Done by hand only when asked. attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves the failing id
    // for the message built after it.
    missingId: {
      id = R.id.back;
      // The found view is cast to the variable's type; a view of another class fails with
      // ClassCastException instead of breaking out.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.fiftyTaka;
      TextView fiftyTaka = ViewBindings.findChildViewById(rootView, id);
      if (fiftyTaka == null) {
        break missingId;
      }

      id = R.id.hundredTaka;
      TextView hundredTaka = ViewBindings.findChildViewById(rootView, id);
      if (hundredTaka == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than looked up.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mobileRechargePhoneNumber;
      AutoCompleteTextView mobileRechargePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileRechargePhoneNumber == null) {
        break missingId;
      }

      // The resource is named progress_layout while the field is progressLayout; error messages
      // show the resource spelling.
      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The include's root is wrapped only after its null check; its inner views are checked by
      // ProgressbarLayoutBinding.bind.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.rechargeAmount;
      EditText rechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmount == null) {
        break missingId;
      }

      id = R.id.rechargeNumberLayout;
      TextInputLayout rechargeNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeNumberLayout == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.twentyTaka;
      TextView twentyTaka = ViewBindings.findChildViewById(rootView, id);
      if (twentyTaka == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. A layout root that is not a RelativeLayout
      // fails this cast.
      return new ActivitySimRechargeBinding((RelativeLayout) rootView, back, btnRecharge, fiftyTaka,
          hundredTaka, main, mainContent, mobileRechargePhoneNumber, binding_progressLayout,
          rechargeAmount, rechargeNumberLayout, tvAvailableBalance, tvResponse, twentyTaka);
    }
    // getResourceName turns the int id into "package:id/name", for example
    // "com.example.walletbd2:id/twentyTaka" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
