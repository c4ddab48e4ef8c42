/*
 * Holds typed references to the views of the activity_nagad_send layout. inflate creates the tree,
 * and bind resolves every required id below the root, throwing a NullPointerException that names
 * the first one missing; the private constructor then stores the results in final fields. Besides
 * framework widgets it holds a HoldCircleView from the app's mobile_recharge package and a
 * CircleImageView from the circleimageview library, both looked up by id like the rest.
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

public final class ActivityNagadSendBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same cast root here and in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final HoldCircleView holdCircle;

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
   * A nested binding for the included progress layout, not a View; bind creates it from the
   * include's root.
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
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private ActivityNagadSendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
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

  @NonNull
  public static ActivityNagadSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without parent-derived layout
    // params; the caller attaches it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNagadSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; letting it attach would return
    // the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_nagad_send, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNagadSendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup; a break leaves the block with id still naming the view just
    // missed, skipping the constructor call.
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

      // The root is not searched for, since it is the view itself; it is cast, which throws
      // ClassCastException unless the layout root is a RelativeLayout, and id keeps holdCircle's
      // value.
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

      // Looked up as a plain View, then passed to ProgressbarLayoutBinding.bind to build the
      // nested binding field.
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

      return new ActivityNagadSendBinding((RelativeLayout) rootView, back, holdCircle, main,
          mainContent, operatorImage, pinEdittext, pinLayout, binding_progressLayout, topLayoutTop,
          tvAmount, tvCommission, tvNewBalance, tvNumber, tvResponse);
    }
    // Only reached via break. For example, if operatorImage is absent, id equals
    // R.id.operatorImage and getResourceName yields its package:type/entry name for the message;
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
