/*
 * Inflates a LinearLayout-rooted layout and binds nine children: a MaterialCardView, six TextViews
 * and two ImageViews. The inflate overloads create the view tree and pass it to bind, which finds
 * each child by id and builds the holder only when none is missing. Holding the found views in
 * final fields saves repeated lookups each time a caller fills them in.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;
import com.google.android.material.card.MaterialCardView;

public final class DriveOfferBinding implements ViewBinding {
  /**
   * The whole inflated layout; the MaterialCardView below is a separate child inside it, not the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView offerCommission;

  @NonNull
  public final TextView offerId;

  @NonNull
  public final TextView offerMeyad;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final ImageView righArrow;

  @NonNull
  public final TextView warning;

  /**
   * Private; nine children plus the root, all already checked by bind.
   */
  private DriveOfferBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView offerCommission, @NonNull TextView offerId, @NonNull TextView offerMeyad,
      @NonNull TextView offerName, @NonNull TextView offerPrice, @NonNull ImageView operatorImage,
      @NonNull ImageView righArrow, @NonNull TextView warning) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.offerCommission = offerCommission;
    this.offerId = offerId;
    this.offerMeyad = offerMeyad;
    this.offerName = offerName;
    this.offerPrice = offerPrice;
    this.operatorImage = operatorImage;
    this.righArrow = righArrow;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToParent false still shapes the root's layout parameters, but the
    // root is not added to it. Passing true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.drive_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.offerCommission;
      TextView offerCommission = ViewBindings.findChildViewById(rootView, id);
      if (offerCommission == null) {
        break missingId;
      }

      id = R.id.offerId;
      TextView offerId = ViewBindings.findChildViewById(rootView, id);
      if (offerId == null) {
        break missingId;
      }

      id = R.id.offerMeyad;
      TextView offerMeyad = ViewBindings.findChildViewById(rootView, id);
      if (offerMeyad == null) {
        break missingId;
      }

      id = R.id.offerName;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.offerPrice;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.operatorImage;
      ImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
        break missingId;
      }

      // The lookup id and the field share this exact spelling, so renaming one side alone breaks
      // the binding.
      id = R.id.righArrow;
      ImageView righArrow = ViewBindings.findChildViewById(rootView, id);
      if (righArrow == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new DriveOfferBinding((LinearLayout) rootView, cardView, offerCommission, offerId,
          offerMeyad, offerName, offerPrice, operatorImage, righArrow, warning);
    }
    // If every view but warning is present, all eight earlier checks pass and id ends as
    // R.id.warning. The exception then names that entry, which makes a missing row element easy to
    // locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
