/*
 * Binds the activity_mbsend_verify layout, which holds the same views as the package verify screen
 * plus the tvName and tvTitle text views. A LayoutInflater call creates the tree; bind then
 * resolves each child by id in declaration order. It stores the hold circle, PIN field, operator
 * image, amount texts and a nested ProgressbarLayoutBinding in final fields of one object. The
 * private constructor runs only after all lookups succeed. Any absent id ends binding with a
 * NullPointerException naming that id.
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

public final class ActivityMbsendVerifyBinding implements ViewBinding {
  /**
   * The layout's root, returned unchanged by getRoot; bind passes the same object in as main.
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
   * A nested binding wrapped around the progress_layout view, not the view itself.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvNewBalance;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given; bind supplies the root twice, once as rootView and once as
   * main, so those two fields share one object.
   */
  private ActivityMbsendVerifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull HoldCircleView holdCircle, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull CircleImageView operatorImage,
      @NonNull TextInputEditText pinEdittext, @NonNull TextInputLayout pinLayout,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RelativeLayout topLayoutTop,
      @NonNull TextView tvAmount, @NonNull TextView tvCommission, @NonNull TextView tvName,
      @NonNull TextView tvNewBalance, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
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
    this.tvName = tvName;
    this.tvNewBalance = tvNewBalance;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbsendVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not yet part of any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbsendVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is attached by addView below
    // instead, which fails when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mbsend_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, and the lookups search only under root, so attaching
    // does not change what bind finds.
    return bind(root);
  }

  @NonNull
  public static ActivityMbsendVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookups run in the order the fields are declared, and the first null breaks here straight to
    // the exception, leaving later views unchecked.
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

      // No lookup is needed because main names the root view; a root of any type other than
      // RelativeLayout throws ClassCastException at this cast.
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

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The found view is passed to ProgressbarLayoutBinding.bind, which resolves the progress
      // views inside it.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order, since many share the
      // TextView type and a swapped pair would still compile.
      return new ActivityMbsendVerifyBinding((RelativeLayout) rootView, back, holdCircle, main,
          mainContent, operatorImage, pinEdittext, pinLayout, binding_progressLayout, topLayoutTop,
          tvAmount, tvCommission, tvName, tvNewBalance, tvNumber, tvTitle);
    }
    // Example: if the layout lacks both tvName and tvTitle, the tvName lookup fails first, so id
    // holds R.id.tvName and only that name, in package:id/tvName form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
