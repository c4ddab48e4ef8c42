/*
 * Wraps the view tree of the activity_all_transaction layout in an object whose final fields hold
 * each required view, so callers reach views without their own findViewById calls. Both inflate
 * overloads turn the layout resource into a root View and pass it to bind. bind looks up each
 * child in a fixed order, casts the root to RelativeLayout and then calls the private constructor.
 * bind is the single point that checks the tree: the first absent ID stops it with a
 * NullPointerException naming that ID, so an instance exists only when every looked-up view was
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityAllTransactionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout homeIcon;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final LinearLayout inboxIcon;

  @NonNull
  public final ImageView inboxImage;

  @NonNull
  public final TextView inboxText;

  @NonNull
  public final LinearLayout noResult;

  @NonNull
  public final LinearLayout profileIcon;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView rechargeImage;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final LinearLayout rechargerIcon;

  /**
   * The only list view in this binding; no adapter or layout manager is set on it here, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView recyclerViewMobileRechargeRequests;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by cast instead of
   * by a child lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final ImageView trImage;

  @NonNull
  public final TextView trText;

  @NonNull
  public final LinearLayout transactionIcon;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null; the constructor itself stores the references without checks.
   */
  private ActivityAllTransactionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomBar, @NonNull LinearLayout homeIcon,
      @NonNull ImageView homeImage, @NonNull TextView homeText, @NonNull LinearLayout inboxIcon,
      @NonNull ImageView inboxImage, @NonNull TextView inboxText, @NonNull LinearLayout noResult,
      @NonNull LinearLayout profileIcon, @NonNull ImageView profileImage,
      @NonNull TextView profileText, @NonNull RelativeLayout progressLayout,
      @NonNull ImageView rechargeImage, @NonNull TextView rechargeText,
      @NonNull LinearLayout rechargerIcon,
      @NonNull RecyclerView recyclerViewMobileRechargeRequests,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout topLayoutTop,
      @NonNull ImageView trImage, @NonNull TextView trText,
      @NonNull LinearLayout transactionIcon) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.homeIcon = homeIcon;
    this.homeImage = homeImage;
    this.homeText = homeText;
    this.inboxIcon = inboxIcon;
    this.inboxImage = inboxImage;
    this.inboxText = inboxText;
    this.noResult = noResult;
    this.profileIcon = profileIcon;
    this.profileImage = profileImage;
    this.profileText = profileText;
    this.progressLayout = progressLayout;
    this.rechargeImage = rechargeImage;
    this.rechargeText = rechargeText;
    this.rechargerIcon = rechargerIcon;
    this.recyclerViewMobileRechargeRequests = recyclerViewMobileRechargeRequests;
    this.rootLayout = rootLayout;
    this.topLayoutTop = topLayoutTop;
    this.trImage = trImage;
    this.trText = trText;
    this.transactionIcon = transactionIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are dropped, since
    // there is no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams suited to
    // parent while still returning the inflated root rather than parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_all_transaction, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // All checks happen in bind, so both inflate paths fail the same way on a layout that lacks a
    // required ID.
    return bind(root);
  }

  @NonNull
  public static ActivityAllTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before looking it up, so when a lookup returns null and the
    // block is left, id still holds the missing ID; a full pass returns from inside the block and
    // never reaches the code after it.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches; the result is assigned to the declared type, so a view of another
      // class with this ID throws ClassCastException instead of being reported as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      LinearLayout homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeImage;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.homeText;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.inboxIcon;
      LinearLayout inboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxIcon == null) {
        break missingId;
      }

      id = R.id.inboxImage;
      ImageView inboxImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxImage == null) {
        break missingId;
      }

      id = R.id.inboxText;
      TextView inboxText = ViewBindings.findChildViewById(rootView, id);
      if (inboxText == null) {
        break missingId;
      }

      id = R.id.no_result;
      LinearLayout noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      LinearLayout profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileText;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rechargeImage;
      ImageView rechargeImage = ViewBindings.findChildViewById(rootView, id);
      if (rechargeImage == null) {
        break missingId;
      }

      id = R.id.rechargeText;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.rechargerIcon;
      LinearLayout rechargerIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargerIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewMobileRechargeRequests;
      RecyclerView recyclerViewMobileRechargeRequests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMobileRechargeRequests == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since a child search does not match the root
      // itself; a root that is not a RelativeLayout throws ClassCastException here, and id is left
      // unchanged.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.trImage;
      ImageView trImage = ViewBindings.findChildViewById(rootView, id);
      if (trImage == null) {
        break missingId;
      }

      id = R.id.trText;
      TextView trText = ViewBindings.findChildViewById(rootView, id);
      if (trText == null) {
        break missingId;
      }

      id = R.id.transactionIcon;
      LinearLayout transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and rootLayout end up as
      // the same reference.
      return new ActivityAllTransactionBinding((RelativeLayout) rootView, back, bottomBar,
          homeIcon, homeImage, homeText, inboxIcon, inboxImage, inboxText, noResult, profileIcon,
          profileImage, profileText, progressLayout, rechargeImage, rechargeText, rechargerIcon,
          recyclerViewMobileRechargeRequests, rootLayout, topLayoutTop, trImage, trText,
          transactionIcon);
    }
    // Turns the numeric ID into its package:id/entry name for the message; for example, if only
    // R.id.trImage is absent, every earlier lookup succeeds, id is R.id.trImage at the break, and
    // the message ends with that entry. Only the first missing ID in lookup order is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
