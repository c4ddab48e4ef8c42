/*
 * Binds the nav_header layout: a LinearLayout root with a circular profile image and two TextViews
 * for name and phone. inflate builds the layout and passes its root to bind. bind checks the three
 * ids in order and throws NullPointerException naming the first one missing. Callers use the
 * returned fields to show the profile.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the de.hdodenhof CircleImageView class, so that library must be on the classpath for this
   * layout to inflate and bind.
   */
  @NonNull
  public final CircleImageView navProfileImage;

  @NonNull
  public final TextView navProfileName;

  @NonNull
  public final TextView navProfilePhone;

  private NavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView navProfileImage, @NonNull TextView navProfileName,
      @NonNull TextView navProfilePhone) {
    this.rootView = rootView;
    this.navProfileImage = navProfileImage;
    this.navProfileName = navProfileName;
    this.navProfilePhone = navProfilePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header's root layout_ attributes are not resolved here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ids mix styles (nav_profile_image, nav_profileName, nav_profilePhone), while the
      // fields are camelCase. Renaming an id in the layout means changing the R.id reference here,
      // not the field.
      id = R.id.nav_profile_image;
      CircleImageView navProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (navProfileImage == null) {
        break missingId;
      }

      // Runs only after the image was found; a missing image stops the chain before this step.
      id = R.id.nav_profileName;
      TextView navProfileName = ViewBindings.findChildViewById(rootView, id);
      if (navProfileName == null) {
        break missingId;
      }

      id = R.id.nav_profilePhone;
      TextView navProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (navProfilePhone == null) {
        break missingId;
      }

      // Reached only once all three views are found; the root must be a LinearLayout for the cast.
      return new NavHeaderBinding((LinearLayout) rootView, navProfileImage, navProfileName,
          navProfilePhone);
    }
    // id holds whichever of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
