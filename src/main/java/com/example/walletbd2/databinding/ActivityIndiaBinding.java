/*
 * Gives direct references to the views of the India screen. inflate builds R.layout.activity_india
 * and passes it to bind. bind looks up seven child views by id, uses the root itself as main, and
 * wraps the view with id progress_layout in its own ProgressbarLayoutBinding. An instance is
 * created only when all seven lookups succeed; otherwise bind throws with the resource name of the
 * first id it could not find.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityIndiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout driveOffer;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final CardView packageOffer;

  /**
   * Not a view but a nested binding object; the progress views are reached through it, not through
   * this class.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final CardView recharge;

  @NonNull
  public final RelativeLayout topLayoutTop;

  private ActivityIndiaBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout driveOffer, @NonNull LinearLayout main,
      @NonNull LinearLayout mainContent, @NonNull CardView packageOffer,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull CardView recharge,
      @NonNull RelativeLayout topLayoutTop) {
    this.rootView = rootView;
    this.back = back;
    this.driveOffer = driveOffer;
    this.main = main;
    this.mainContent = mainContent;
    this.packageOffer = packageOffer;
    this.progressLayout = progressLayout;
    this.recharge = recharge;
    this.topLayoutTop = topLayoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself; the parent only supplies layout params, and
    // attaching, if asked, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_india, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndiaBinding bind(@NonNull View rootView) {
    int id;
    // id records each id as it is tried, so the throw after this block can name the one that
    // failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.driveOffer;
      LinearLayout driveOffer = ViewBindings.findChildViewById(rootView, id);
      if (driveOffer == null) {
        break missingId;
      }

      // main is not looked up but is the root cast to LinearLayout, so it cannot fail the
      // missing-view check and refers to the same object as rootView.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.package_offer;
      CardView packageOffer = ViewBindings.findChildViewById(rootView, id);
      if (packageOffer == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // The view is fetched as a plain View because its children belong to the progress layout.
      // The nested object made from it, not this View, is what is stored in progressLayout.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.recharge;
      CardView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      return new ActivityIndiaBinding((LinearLayout) rootView, back, driveOffer, main, mainContent,
          packageOffer, binding_progressLayout, recharge, topLayoutTop);
    }
    // For example, if package_offer and recharge are both absent, the package_offer check comes
    // first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
