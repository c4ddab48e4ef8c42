/*
 * Gives typed access to the views of the activity_dollar_card layout, whose root is a ScrollView.
 * The inflate methods inflate the resource without attaching it, attach it by hand if asked, and
 * hand the root to bind. bind looks up ten children by id in a fixed order, assigning each result
 * to the field's declared type. On the first id that is not found, it throws a
 * NullPointerException that names that id. A returned instance therefore always has every field
 * filled. There is no separate field for the root; it is reached only through getRoot.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

/**
 * Binding for layout/activity_dollar_card
 */
public final class ActivityDollarCardBinding implements ViewBinding {
  /**
   * Outermost view; bind fills this field by casting the root it receives to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  /**
   * Declared as a CardView, so the view with id btnPurchase must be a CardView or bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CardView btnPurchase;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearLayout cardDetailsSection;

  /**
   * Required like every other field, so the layout must always contain loadingOverlay even when it
   * is not shown.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPurchaseButtonText;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; instances come only from bind, after every argument has passed its null check.
   */
  private ActivityDollarCardBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull CardView btnPurchase, @NonNull CardView cardContainer,
      @NonNull LinearLayout cardDetailsSection, @NonNull FrameLayout loadingOverlay,
      @NonNull RelativeLayout topLayoutTop, @NonNull TextView tvPassword,
      @NonNull TextView tvPurchaseButtonText, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.back = back;
    this.btnPurchase = btnPurchase;
    this.cardContainer = cardContainer;
    this.cardDetailsSection = cardDetailsSection;
    this.loadingOverlay = loadingOverlay;
    this.topLayoutTop = topLayoutTop;
    this.tvPassword = tvPassword;
    this.tvPurchaseButtonText = tvPurchaseButtonText;
    this.tvSerialNumber = tvSerialNumber;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the ScrollView that bind received, with its exact type rather than View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDollarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDollarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs; parent, if
    // given, only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.activity_dollar_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDollarCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks to the throw after this block, leaving id set to the view that was
    // not found.
    missingId: {
      // id is updated before every lookup; for example, if tvPassword is absent, the break happens
      // with id equal to R.id.tvPassword, and the message names that view.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      CardView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardDetailsSection;
      LinearLayout cardDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsSection == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      // The generic lookup result is cast by this assignment, so the view must actually be a
      // FrameLayout.
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPurchaseButtonText;
      TextView tvPurchaseButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseButtonText == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned non-null; the root is cast to ScrollView only at
      // this point.
      return new ActivityDollarCardBinding((ScrollView) rootView, back, btnPurchase, cardContainer,
          cardDetailsSection, loadingOverlay, topLayoutTop, tvPassword, tvPurchaseButtonText,
          tvSerialNumber, tvUserName);
    }
    // getResourceName gives the full package:type/entry name for the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
