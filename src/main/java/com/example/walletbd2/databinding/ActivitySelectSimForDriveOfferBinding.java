/*
 * Holds typed references to the views of the activity_select_sim_for_drive_offer layout, whose
 * root is a LinearLayout. Those views are six CardViews, a back ImageView, a content LinearLayout,
 * a top RelativeLayout, and the progress_layout view wrapped in its own binding. Either inflate
 * method inflates the layout and delegates to bind. bind resolves every id beneath the root in a
 * fixed order and throws, naming the first id it cannot find, so a returned binding has every
 * field set.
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

public final class ActivitySelectSimForDriveOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView airtel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView banglalink;

  @NonNull
  public final CardView grammen;

  /**
   * Same object as rootView; bind casts the root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Nested binding built from the progress_layout view, so that layout's own children are reached
   * through it.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final CardView robi;

  @NonNull
  public final CardView skitto;

  @NonNull
  public final CardView teletalk;

  @NonNull
  public final RelativeLayout topLayoutTop;

  /**
   * The six CardView parameters are interleaved with other types in this list, and the argument
   * order in bind must match it exactly. Swapping two cards would compile and silently bind the
   * wrong card to a field.
   */
  private ActivitySelectSimForDriveOfferBinding(@NonNull LinearLayout rootView,
      @NonNull CardView airtel, @NonNull ImageView back, @NonNull CardView banglalink,
      @NonNull CardView grammen, @NonNull LinearLayout main, @NonNull LinearLayout mainContent,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull CardView robi,
      @NonNull CardView skitto, @NonNull CardView teletalk,
      @NonNull RelativeLayout topLayoutTop) {
    this.rootView = rootView;
    this.airtel = airtel;
    this.back = back;
    this.banglalink = banglalink;
    this.grammen = grammen;
    this.main = main;
    this.mainContent = mainContent;
    this.progressLayout = progressLayout;
    this.robi = robi;
    this.skitto = skitto;
    this.teletalk = teletalk;
    this.topLayoutTop = topLayoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSimForDriveOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSimForDriveOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent, while
    // still building layout params for that parent.
    View root = inflater.inflate(R.layout.activity_select_sim_for_drive_offer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSimForDriveOfferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup first stores its id, so the id left in place at a break is the one that failed.
    // For example, if airtel, back and banglalink exist but grammen does not, id is R.id.grammen
    // when control leaves the block, and the message names it.
    missingId: {
      id = R.id.airtel;
      CardView airtel = ViewBindings.findChildViewById(rootView, id);
      if (airtel == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banglalink;
      CardView banglalink = ViewBindings.findChildViewById(rootView, id);
      if (banglalink == null) {
        break missingId;
      }

      id = R.id.grammen;
      CardView grammen = ViewBindings.findChildViewById(rootView, id);
      if (grammen == null) {
        break missingId;
      }

      // The cast runs after the first four lookups. If the root is not a LinearLayout,
      // ClassCastException is thrown there, provided those four views were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The field keeps this nested binding, not the plain view found above.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.robi;
      CardView robi = ViewBindings.findChildViewById(rootView, id);
      if (robi == null) {
        break missingId;
      }

      id = R.id.skitto;
      CardView skitto = ViewBindings.findChildViewById(rootView, id);
      if (skitto == null) {
        break missingId;
      }

      id = R.id.teletalk;
      CardView teletalk = ViewBindings.findChildViewById(rootView, id);
      if (teletalk == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here, so the rootView and
      // main fields end up holding the same view.
      return new ActivitySelectSimForDriveOfferBinding((LinearLayout) rootView, airtel, back,
          banglalink, grammen, main, mainContent, binding_progressLayout, robi, skitto, teletalk,
          topLayoutTop);
    }
    // Turns the numeric id that failed into its resource name, so the exception message shows the
    // id as written in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
