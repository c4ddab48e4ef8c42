/*
 * Binds the activity_bangla_operator_list layout: inflate turns the resource into a LinearLayout
 * root, and bind collects its CardView, ImageView and layout children into final fields for direct
 * access. The progress_layout entry is an included layout, so it is held as a nested
 * ProgressbarLayoutBinding built from the found view rather than as a plain view. bind checks
 * children in a fixed order, and the first absent one ends it with a NullPointerException naming
 * that ID.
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

public final class ActivityBanglaOperatorListBinding implements ViewBinding {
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
   * Same object as rootView; bind assigns it by casting the root, not by searching children.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * A nested binding rather than a View, so the included layout's views are reached through that
   * binding's own members.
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

  private ActivityBanglaOperatorListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBanglaOperatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanglaOperatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for LayoutParams and never attached here; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bangla_operator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanglaOperatorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it names the first view found missing;
    // the return inside the block skips the error path.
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

      // Cast instead of looked up because the child search does not match the root itself; throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Held as a plain View because it is the include's root; a null result is reported like any
      // other missing view.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Built right after the include is found and before the remaining lookups, so the nested
      // binding exists before robi, skitto, teletalk and top_layout_top are checked.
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

      return new ActivityBanglaOperatorListBinding((LinearLayout) rootView, airtel, back,
          banglalink, grammen, main, mainContent, binding_progressLayout, robi, skitto, teletalk,
          topLayoutTop);
    }
    // Resolves the last ID written into a package:id/name string for the message; for example, if
    // every view before robi was found but robi is absent, id is R.id.robi here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
