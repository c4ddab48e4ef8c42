/*
 * Gives typed access to the views of the activity_verify_recharge layout. These are a back image,
 * a hold circle, an operator image, a PIN field inside its input layout, an included progress
 * layout, a top layout, and text views for amount, commission, new balance, number and response.
 * The inflate methods create the tree and always pass it to bind. bind looks up each required
 * child by id, wraps the included progress layout in its own binding, and calls the private
 * constructor only once all are found, so no field of a returned instance is null. Screens use
 * getRoot as their content and the public fields to fill in or read each child.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;
import com.example.walletbd2.mobile_recharge.HoldCircleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One final field per required view, set once by the constructor, so the binding always points at
 * the tree bind was given.
 */
public final class ActivityVerifyRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the root to
   * RelativeLayout, so the layout's top view must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final HoldCircleView holdCircle;

  /**
   * Same object as rootView: bind takes the cast root here rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final CircleImageView operatorImage;

  @NonNull
  public final TextInputEditText pinEdittext;

  @NonNull
  public final TextInputLayout pinLayout;

  /**
   * Binding for the included progress layout, made from the view found under the progress_layout
   * id instead of holding that raw view.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvNewBalance;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResponse;

  /**
   * Private, so the only way to get an instance is through bind after all lookups pass. It copies
   * references and does no checks of its own.
   */
  private ActivityVerifyRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull HoldCircleView holdCircle, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull CircleImageView operatorImage,
      @NonNull TextInputEditText pinEdittext, @NonNull TextInputLayout pinLayout,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RelativeLayout topLayoutTop,
      @NonNull TextView tvAmount, @NonNull TextView tvCommission, @NonNull TextView tvNewBalance,
      @NonNull TextView tvNumber, @NonNull TextView tvResponse) {
    this.rootView = rootView;
    this.back = back;
    this.holdCircle = holdCircle;
    this.main = main;
    this.mainContent = mainContent;
    this.operatorImage = operatorImage;
    this.pinEdittext = pinEdittext;
    this.pinLayout = pinLayout;
    this.progressLayout = progressLayout;
    this.topLayoutTop = topLayoutTop;
    this.tvAmount = tvAmount;
    this.tvCommission = tvCommission;
    this.tvNewBalance = tvNewBalance;
    this.tvNumber = tvNumber;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout_* attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityVerifyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only so the root's layout params fit it, with attach always
   * false. When attachToParent is true, it adds the root itself, which needs a non-null parent or
   * addView throws a NullPointerException. The tree then goes through bind either way.
   */
  @NonNull
  public static ActivityVerifyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in this order: back, holdCircle, mainContent, operatorImage, pinEdittext,
   * pinLayout, progress_layout, top_layout_top, tvAmount, tvCommission, tvNewBalance, tvNumber,
   * tvResponse. The first one not found stops the search; with both tvCommission and tvResponse
   * absent, the error names tvCommission.
   */
  @NonNull
  public static ActivityVerifyRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.holdCircle;
      HoldCircleView holdCircle = ViewBindings.findChildViewById(rootView, id);
      if (holdCircle == null) {
        break missingId;
      }

      // main is the root itself, so nothing is searched and id is left unchanged. A root of
      // another type throws a ClassCastException here, not the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.operatorImage;
      CircleImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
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

      // Found as a plain View because it is the root of an included layout. The null check comes
      // before wrapping, so a missing include is reported by its own id.
      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvNewBalance;
      TextView tvNewBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBalance == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast once more for the private
      // rootView field, which is the same object as main.
      return new ActivityVerifyRechargeBinding((RelativeLayout) rootView, back, holdCircle, main,
          mainContent, operatorImage, pinEdittext, pinLayout, binding_progressLayout, topLayoutTop,
          tvAmount, tvCommission, tvNewBalance, tvNumber, tvResponse);
    }
    // id is set just before each lookup, so here it is the failing id. getResourceName gives the
    // package:type/entry name, for example com.example.walletbd2:id/tvResponse, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
