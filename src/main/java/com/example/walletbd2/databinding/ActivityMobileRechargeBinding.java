/*
 * Holds typed references to the views of the mobile recharge screen layout, so callers can use
 * them without repeated lookups. The inflate overloads turn the layout resource into a view tree
 * and hand its root to bind. bind looks up each required child by id in a fixed order and builds
 * the instance only when all of them are found; otherwise it throws, naming the first id it could
 * not find. The progress area is exposed as a nested binding rather than a plain view, and the
 * root layout is stored twice, as rootView and as main.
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

public final class ActivityMobileRechargeBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnPostpaid;

  @NonNull
  public final TextView btnPrepaid;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final TextView fiftyTaka;

  @NonNull
  public final TextView hundredTaka;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final AutoCompleteTextView mobileRechargePhoneNumber;

  /**
   * Nested binding over the view found under R.id.progress_layout, so the progress views are
   * reached through it rather than through a raw View.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final EditText rechargeAmount;

  @NonNull
  public final TextInputLayout rechargeNumberLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView twentyTaka;

  private ActivityMobileRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnPostpaid, @NonNull TextView btnPrepaid, @NonNull Button btnRecharge,
      @NonNull TextView fiftyTaka, @NonNull TextView hundredTaka, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull AutoCompleteTextView mobileRechargePhoneNumber,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull EditText rechargeAmount,
      @NonNull TextInputLayout rechargeNumberLayout, @NonNull RelativeLayout topLayoutTop,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvResponse,
      @NonNull TextView twentyTaka) {
    this.rootView = rootView;
    this.back = back;
    this.btnPostpaid = btnPostpaid;
    this.btnPrepaid = btnPrepaid;
    this.btnRecharge = btnRecharge;
    this.fiftyTaka = fiftyTaka;
    this.hundredTaka = hundredTaka;
    this.main = main;
    this.mainContent = mainContent;
    this.mobileRechargePhoneNumber = mobileRechargePhoneNumber;
    this.progressLayout = progressLayout;
    this.rechargeAmount = rechargeAmount;
    this.rechargeNumberLayout = rechargeNumberLayout;
    this.topLayoutTop = topLayoutTop;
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
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no container to build layout params
    // from; the caller places getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done by hand just below, and bind still receives the layout root
    // whose children it searches.
    View root = inflater.inflate(R.layout.activity_mobile_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // These checks run in a fixed order, so when several views are absent the error names the
      // earliest one. For example, with back present and btnPostpaid absent, the block is left
      // with id equal to R.id.btnPostpaid, even if later views are missing too.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPostpaid;
      TextView btnPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPostpaid == null) {
        break missingId;
      }

      id = R.id.btnPrepaid;
      TextView btnPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPrepaid == null) {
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

      // The root itself serves as main, so it needs no lookup or null check. A root that is not a
      // RelativeLayout fails here with ClassCastException, after the six lookups above have
      // succeeded.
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

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding before the next lookup; that wrapper, not the
      // View, is what the progressLayout field holds.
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

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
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

      // Reached only when every lookup above returned a view; rootView is passed once as the root
      // and again through main.
      return new ActivityMobileRechargeBinding((RelativeLayout) rootView, back, btnPostpaid,
          btnPrepaid, btnRecharge, fiftyTaka, hundredTaka, main, mainContent,
          mobileRechargePhoneNumber, binding_progressLayout, rechargeAmount, rechargeNumberLayout,
          topLayoutTop, tvAvailableBalance, tvResponse, twentyTaka);
    }
    // getResourceName gives the full package:type/entry form, so a missing btnPostpaid yields a
    // message ending in com.example.walletbd2:id/btnPostpaid. Callers see this as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
