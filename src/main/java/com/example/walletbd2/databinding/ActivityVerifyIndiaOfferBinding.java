/*
 * Gives typed access to the views of the activity_verify_india_offer layout. These are a back
 * image, a hold circle, an operator image, a PIN field inside its input layout, an included
 * progress layout, a top layout, and text views for amount, commission, name, new balance and
 * number. Both inflate methods build the view tree and pass it to bind. bind finds each required
 * child by id, wraps the included progress layout in its own binding, and only then calls the
 * private constructor, so a returned instance never holds a null field. Callers take getRoot as
 * the screen's content and reach each child through the public fields.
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
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * a binding stays tied to the single tree it was built from.
 */
public final class ActivityVerifyIndiaOfferBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot. It must be a RelativeLayout,
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final HoldCircleView holdCircle;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it by id.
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
   * Holds a binding for the included progress layout, not the raw view. bind builds it from the
   * view found under the progress_layout id.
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

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores its
   * arguments as given and checks nothing itself.
   */
  private ActivityVerifyIndiaOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull HoldCircleView holdCircle, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull CircleImageView operatorImage,
      @NonNull TextInputEditText pinEdittext, @NonNull TextInputLayout pinLayout,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RelativeLayout topLayoutTop,
      @NonNull TextView tvAmount, @NonNull TextView tvCommission, @NonNull TextView tvName,
      @NonNull TextView tvNewBalance, @NonNull TextView tvNumber) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_* attributes therefore have no
   * container to be resolved against.
   */
  @NonNull
  public static ActivityVerifyIndiaOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root gets layout params suited to it, and always
   * passes false for attaching. When attachToParent is true, it adds the root itself, and parent
   * must then be non-null or addView throws a NullPointerException. In every case the new tree
   * goes through bind.
   */
  @NonNull
  public static ActivityVerifyIndiaOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_india_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order: back, holdCircle, mainContent, operatorImage, pinEdittext,
   * pinLayout, progress_layout, top_layout_top, tvAmount, tvCommission, tvName, tvNewBalance,
   * tvNumber. Only the first missing one is reported; if tvAmount and tvName were both absent, the
   * message would name tvAmount.
   */
  @NonNull
  public static ActivityVerifyIndiaOfferBinding bind(@NonNull View rootView) {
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

      // The root itself is main, so no search is made and id keeps the previous value. A root that
      // is not a RelativeLayout fails here with a ClassCastException instead of the missing-view
      // error.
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

      // The included layout is found as a plain View, and the null check runs before wrapping, so
      // a missing include is reported under its own id.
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

      // Reached only when every lookup found its view. The root is cast again to fill the private
      // rootView field alongside main.
      return new ActivityVerifyIndiaOfferBinding((RelativeLayout) rootView, back, holdCircle, main,
          mainContent, operatorImage, pinEdittext, pinLayout, binding_progressLayout, topLayoutTop,
          tvAmount, tvCommission, tvName, tvNewBalance, tvNumber);
    }
    // id still holds the id that failed, because each step sets it just before its lookup.
    // getResourceName turns it into the package:type/entry form, for example
    // com.example.walletbd2:id/tvNumber, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
