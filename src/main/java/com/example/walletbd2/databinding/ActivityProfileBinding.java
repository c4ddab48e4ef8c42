/*
 * Wraps the views of the activity_profile layout in final, typed fields so callers reach them
 * without repeated id lookups. Either inflate overload turns the layout resource into a view tree
 * and passes its root to bind. bind finds every required child by id, checks that it is present,
 * and hands them all to the private constructor. bind can also be called directly on a tree that
 * is already inflated. Once built, the object only holds references and never looks views up
 * again; a missing child is reported at bind time by throwing, so no field is left null.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires it to be a RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field below is filled only after its lookup in bind returned non-null, so none can
   * be null once an instance exists.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final LinearLayout homeIcon;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView homeText;

  /**
   * Typed as CircleImageView, so the view with id imgProfile must be of that class, otherwise the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout inboxIcon;

  @NonNull
  public final ImageView inboxImage;

  @NonNull
  public final TextView inboxText;

  /**
   * Not found by id: bind casts the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final LinearLayout profileIcon;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final ImageView rechargeImage;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final LinearLayout rechargerIcon;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final ImageView trImage;

  @NonNull
  public final TextView trText;

  @NonNull
  public final LinearLayout transactionIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvIncomeBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so that instances only come from bind, which has already checked every argument; it
   * stores the references and does no checking of its own.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomBar, @NonNull Button btnEditProfile,
      @NonNull LinearLayout homeIcon, @NonNull ImageView homeImage, @NonNull TextView homeText,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout inboxIcon,
      @NonNull ImageView inboxImage, @NonNull TextView inboxText, @NonNull RelativeLayout main,
      @NonNull ScrollView mainContent, @NonNull LinearLayout profileIcon,
      @NonNull ImageView profileImage, @NonNull TextView profileText,
      @NonNull ImageView rechargeImage, @NonNull TextView rechargeText,
      @NonNull LinearLayout rechargerIcon, @NonNull RelativeLayout topLayoutTop,
      @NonNull ImageView trImage, @NonNull TextView trText, @NonNull LinearLayout transactionIcon,
      @NonNull TextView tvAddress, @NonNull TextView tvEmail, @NonNull TextView tvGender,
      @NonNull TextView tvHead, @NonNull TextView tvIncomeBalance, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.btnEditProfile = btnEditProfile;
    this.homeIcon = homeIcon;
    this.homeImage = homeImage;
    this.homeText = homeText;
    this.imgProfile = imgProfile;
    this.inboxIcon = inboxIcon;
    this.inboxImage = inboxImage;
    this.inboxText = inboxText;
    this.main = main;
    this.mainContent = mainContent;
    this.profileIcon = profileIcon;
    this.profileImage = profileImage;
    this.profileText = profileText;
    this.rechargeImage = rechargeImage;
    this.rechargeText = rechargeText;
    this.rechargerIcon = rechargerIcon;
    this.topLayoutTop = topLayoutTop;
    this.trImage = trImage;
    this.trText = trText;
    this.transactionIcon = transactionIcon;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvHead = tvHead;
    this.tvIncomeBalance = tvIncomeBalance;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the same object as main; callers need it to place the whole tree, since the child
   * fields only point inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException. Passing a parent with false still lets the inflater build layout params
   * from it.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. With true, LayoutInflater returns the parent instead of
    // the new root, and bind would then search under the wrong view; attaching is done afterwards
    // so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and which contains every required id;
   * the order of the lookups decides which id is named when several are missing.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // failed. Example: if back is present but bottomBar is absent, the block exits after the
    // second lookup with id equal to R.id.bottomBar, and later ids are never searched.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. Its result is cast to the declared type on assignment, so a view of another class
      // throws ClassCastException instead of breaking out.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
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

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      // The root stands in for main without a lookup and without setting id, so it can never be
      // the reported missing view; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      ScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvIncomeBalance;
      TextView tvIncomeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeBalance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, so rootView and main receive the same object.
      return new ActivityProfileBinding((RelativeLayout) rootView, back, bottomBar, btnEditProfile,
          homeIcon, homeImage, homeText, imgProfile, inboxIcon, inboxImage, inboxText, main,
          mainContent, profileIcon, profileImage, profileText, rechargeImage, rechargeText,
          rechargerIcon, topLayoutTop, trImage, trText, transactionIcon, tvAddress, tvEmail,
          tvGender, tvHead, tvIncomeBalance, tvName, tvPhone);
    }
    // Reached only through a break. getResourceName gives the package-qualified name, for example
    // com.example.walletbd2:id/tvEmail, so the message identifies the absent view, and no partly
    // built binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
