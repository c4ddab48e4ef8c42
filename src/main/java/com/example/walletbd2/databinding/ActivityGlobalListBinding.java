/*
 * Binds the views of the activity_global_list layout, whose root is a LinearLayout, to typed
 * fields. Inflate builds the layout with the parent used only for layout parameters, optionally
 * attaches it, and then passes the root to bind. Bind looks up the back image, the driveOffer row,
 * the india card, the content area, the progress layout and the top bar in that order. It throws a
 * NullPointerException that names the first ID it could not find. The progress layout becomes a
 * nested ProgressbarLayoutBinding whose own bind checks that layout's children.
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

/**
 * Instances exist only after bind has found every required view, and the fields never change after
 * construction.
 */
public final class ActivityGlobalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout driveOffer;

  @NonNull
  public final CardView india;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  private ActivityGlobalListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout driveOffer, @NonNull CardView india, @NonNull LinearLayout main,
      @NonNull LinearLayout mainContent, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull RelativeLayout topLayoutTop) {
    this.rootView = rootView;
    this.back = back;
    this.driveOffer = driveOffer;
    this.india = india;
    this.main = main;
    this.mainContent = mainContent;
    this.progressLayout = progressLayout;
    this.topLayoutTop = topLayoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_global_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.india;
      CardView india = ViewBindings.findChildViewById(rootView, id);
      if (india == null) {
        break missingId;
      }

      // Taken from the root by a cast and not by a lookup, so main is never missing, but a root
      // that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Checked as a plain View first, so a missing progress_layout is reported by this class's
      // own error message.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // When the include is present but one of its children is missing, the nested bind throws
      // instead, and topLayoutTop is not looked up.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      // Every argument here has been checked for null, and main is passed along with rootView even
      // though both refer to the same view.
      return new ActivityGlobalListBinding((LinearLayout) rootView, back, driveOffer, india, main,
          mainContent, binding_progressLayout, topLayoutTop);
    }
    // id holds the ID being searched for when the break happened. For example, if driveOffer is
    // missing, back is found, id is left at R.id.driveOffer, and the message names driveOffer, not
    // india or any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
