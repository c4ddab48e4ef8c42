/*
 * Wraps the activity_bkash_send layout so the screen's views are reached through typed fields
 * instead of separate lookups. Both inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind finds thirteen child views by id, one at a time in a fixed
 * order, and throws on the first one it cannot find, so any instance it returns has every field
 * set. The root RelativeLayout is stored twice, as rootView and as main. The view with id
 * progress_layout is kept as its own ProgressbarLayoutBinding rather than as a plain view.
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
 * Binding for layout/activity_bkash_send
 */
public final class ActivityBkashSendBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind stores the same object in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final HoldCircleView holdCircle;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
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
   * Holds the binding that ProgressbarLayoutBinding.bind built from the view with id
   * progress_layout, not that view itself.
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
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null; the constructor just stores them.
   */
  private ActivityBkashSendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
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

  /**
   * Returns the view that bind received, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityBkashSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityBkashSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent; parent
    // still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_bkash_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any of the expected ids, bind throws, so the failure shows up at
    // inflation time rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityBkashSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw after it; only the
    // return inside the block avoids that throw.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it holds the id of exactly
      // the view that was null.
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

      // The root is cast directly, with no lookup and no change to id, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view message.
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

      // The included layout is found as a plain View and then handed to
      // ProgressbarLayoutBinding.bind, which builds the nested binding.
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

      // Reached only when all thirteen lookups returned non-null; the root is cast again for the
      // rootView field.
      return new ActivityBkashSendBinding((RelativeLayout) rootView, back, holdCircle, main,
          mainContent, operatorImage, pinEdittext, pinLayout, binding_progressLayout, topLayoutTop,
          tvAmount, tvCommission, tvNewBalance, tvNumber, tvResponse);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tvResponse yields a name ending in id/tvResponse.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
