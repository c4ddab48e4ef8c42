/*
 * Turns the activity_main layout into one object whose public final fields point at its named
 * child views, so activity code can reach them without repeated lookups. Instances are only built
 * through the static methods. inflate creates the view tree from R.layout.activity_main and hands
 * it to bind. bind looks up every required ID under the root, then passes all found views to the
 * private constructor in one call. A required view that is absent makes bind throw a
 * NullPointerException naming the ID, and the included progress layout is exposed as its own
 * nested binding rather than as a plain view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.walletbd2.R;
import com.example.walletbd2.utility.FastNestedScrollView;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references only and registers no listeners on the views, so each field keeps pointing at
 * the same view object for the life of the instance, even if that view is later detached from the
 * tree.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, private so callers reach it through getRoot; the same object is also
   * published as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout addBalance;

  @NonNull
  public final CardView bkash;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CardView dollarCard;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and getRoot return the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CardView driveOffer;

  @NonNull
  public final LinearLayout fixedHeader;

  @NonNull
  public final CardView global;

  @NonNull
  public final LinearLayout homeIcon;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout inboxIcon;

  @NonNull
  public final ImageView inboxImage;

  @NonNull
  public final TextView inboxText;

  @NonNull
  public final LinearLayout layIcon;

  @NonNull
  public final LinearLayout linCarousel;

  @NonNull
  public final LottieAnimationView lottieBackground;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final CardView mbPckage;

  @NonNull
  public final LinearLayout myCredit;

  @NonNull
  public final CardView nagad;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout noticeLay;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final CardView payBill;

  @NonNull
  public final LinearLayout profileIcon;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileText;

  /**
   * Nested binding for the view with ID progress_layout; reach that included layout's children
   * through this object instead of searching the tree again.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final ImageView rechargeImage;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final LinearLayout rechargerIcon;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final CardView reseller;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RecyclerView rvBundleOffer;

  @NonNull
  public final RecyclerView rvMbPackage;

  @NonNull
  public final ImageView scrollDownArrow;

  @NonNull
  public final FastNestedScrollView scrollview;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final LinearLayout statement;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final ImageView trImage;

  @NonNull
  public final TextView trText;

  @NonNull
  public final LinearLayout transactionIcon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilephone;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so the only way to obtain an instance is through bind, which null-checks every view
   * before calling; the constructor itself just stores each argument.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout addBalance,
      @NonNull CardView bkash, @NonNull LinearLayout bottomBar, @NonNull CardView dollarCard,
      @NonNull DrawerLayout drawerLayout, @NonNull CardView driveOffer,
      @NonNull LinearLayout fixedHeader, @NonNull CardView global, @NonNull LinearLayout homeIcon,
      @NonNull ImageView homeImage, @NonNull TextView homeText, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout inboxIcon, @NonNull ImageView inboxImage, @NonNull TextView inboxText,
      @NonNull LinearLayout layIcon, @NonNull LinearLayout linCarousel,
      @NonNull LottieAnimationView lottieBackground, @NonNull LinearLayout mainContent,
      @NonNull TextView marqueeText, @NonNull CardView mbPckage, @NonNull LinearLayout myCredit,
      @NonNull CardView nagad, @NonNull NavigationView navigationView,
      @NonNull LinearLayout noticeLay, @NonNull ImageView notification, @NonNull CardView payBill,
      @NonNull LinearLayout profileIcon, @NonNull ImageView profileImage,
      @NonNull TextView profileText, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull ImageView rechargeImage, @NonNull TextView rechargeText,
      @NonNull LinearLayout rechargerIcon, @NonNull ImageView reload, @NonNull LinearLayout report,
      @NonNull CardView reseller, @NonNull RelativeLayout rlAll,
      @NonNull RecyclerView rvBundleOffer, @NonNull RecyclerView rvMbPackage,
      @NonNull ImageView scrollDownArrow, @NonNull FastNestedScrollView scrollview,
      @NonNull LinearLayout service, @NonNull LinearLayout statement, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topLay, @NonNull ImageView trImage, @NonNull TextView trText,
      @NonNull LinearLayout transactionIcon, @NonNull TextView tvBalance,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfilephone,
      @NonNull TextView tvSeeMore, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.addBalance = addBalance;
    this.bkash = bkash;
    this.bottomBar = bottomBar;
    this.dollarCard = dollarCard;
    this.drawerLayout = drawerLayout;
    this.driveOffer = driveOffer;
    this.fixedHeader = fixedHeader;
    this.global = global;
    this.homeIcon = homeIcon;
    this.homeImage = homeImage;
    this.homeText = homeText;
    this.imgProfile = imgProfile;
    this.inboxIcon = inboxIcon;
    this.inboxImage = inboxImage;
    this.inboxText = inboxText;
    this.layIcon = layIcon;
    this.linCarousel = linCarousel;
    this.lottieBackground = lottieBackground;
    this.mainContent = mainContent;
    this.marqueeText = marqueeText;
    this.mbPckage = mbPckage;
    this.myCredit = myCredit;
    this.nagad = nagad;
    this.navigationView = navigationView;
    this.noticeLay = noticeLay;
    this.notification = notification;
    this.payBill = payBill;
    this.profileIcon = profileIcon;
    this.profileImage = profileImage;
    this.profileText = profileText;
    this.progressLayout = progressLayout;
    this.rechargeImage = rechargeImage;
    this.rechargeText = rechargeText;
    this.rechargerIcon = rechargerIcon;
    this.reload = reload;
    this.report = report;
    this.reseller = reseller;
    this.rlAll = rlAll;
    this.rvBundleOffer = rvBundleOffer;
    this.rvMbPackage = rvMbPackage;
    this.scrollDownArrow = scrollDownArrow;
    this.scrollview = scrollview;
    this.service = service;
    this.statement = statement;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.trImage = trImage;
    this.trText = trText;
    this.transactionIcon = transactionIcon;
    this.tvBalance = tvBalance;
    this.tvProfileName = tvProfileName;
    this.tvProfilephone = tvProfilephone;
    this.tvSeeMore = tvSeeMore;
    this.viewPager2 = viewPager2;
  }

  /**
   * Declared with the concrete DrawerLayout type, narrower than the View required by ViewBinding,
   * so callers can use drawer methods on the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the tree is created with no parent, so the root
   * gets no layout parameters from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works as inflate(inflater) plus optional attachment; passing attachToParent as true with a
   * null parent fails at parent.addView with a NullPointerException before any binding happens.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent only to build layout parameters
    // for the root, and makes it return the layout root itself rather than the parent; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * The root must be a DrawerLayout, otherwise the cast below throws ClassCastException. Each
   * lookup's result type comes from the variable it is assigned to, so a view with the right ID
   * but a different class also throws ClassCastException instead of yielding null.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with one
    // break; a full successful pass leaves through the return at the end of the block instead.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the ID that came
      // back null; for example, if addBalance is found but bkash is not, id equals R.id.bkash when
      // control reaches the error path.
      id = R.id.addBalance;
      // Searches the views under rootView for this ID. Lookups run in the order written here and
      // stop at the first null, so only the first missing view is reported even when several are
      // absent.
      LinearLayout addBalance = ViewBindings.findChildViewById(rootView, id);
      if (addBalance == null) {
        break missingId;
      }

      id = R.id.bkash;
      CardView bkash = ViewBindings.findChildViewById(rootView, id);
      if (bkash == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.dollarCard;
      CardView dollarCard = ViewBindings.findChildViewById(rootView, id);
      if (dollarCard == null) {
        break missingId;
      }

      // No ID and no null check here: the root itself serves as the drawer, and a failed cast
      // surfaces as ClassCastException rather than the missing-ID message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.driveOffer;
      CardView driveOffer = ViewBindings.findChildViewById(rootView, id);
      if (driveOffer == null) {
        break missingId;
      }

      id = R.id.fixedHeader;
      LinearLayout fixedHeader = ViewBindings.findChildViewById(rootView, id);
      if (fixedHeader == null) {
        break missingId;
      }

      id = R.id.global;
      CardView global = ViewBindings.findChildViewById(rootView, id);
      if (global == null) {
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

      id = R.id.layIcon;
      LinearLayout layIcon = ViewBindings.findChildViewById(rootView, id);
      if (layIcon == null) {
        break missingId;
      }

      // The layout ID lin_carousel is bound to the field linCarousel; the other underscore IDs
      // here, lottie_background, progress_layout and top_lay, map to camel-case fields in the same
      // way.
      id = R.id.lin_carousel;
      LinearLayout linCarousel = ViewBindings.findChildViewById(rootView, id);
      if (linCarousel == null) {
        break missingId;
      }

      id = R.id.lottie_background;
      LottieAnimationView lottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackground == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.mbPckage;
      CardView mbPckage = ViewBindings.findChildViewById(rootView, id);
      if (mbPckage == null) {
        break missingId;
      }

      id = R.id.myCredit;
      LinearLayout myCredit = ViewBindings.findChildViewById(rootView, id);
      if (myCredit == null) {
        break missingId;
      }

      id = R.id.nagad;
      CardView nagad = ViewBindings.findChildViewById(rootView, id);
      if (nagad == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.noticeLay;
      LinearLayout noticeLay = ViewBindings.findChildViewById(rootView, id);
      if (noticeLay == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.payBill;
      CardView payBill = ViewBindings.findChildViewById(rootView, id);
      if (payBill == null) {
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

      // The included layout is first found as a plain View and null-checked, so its absence gives
      // the same missing-ID error as any other view.
      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Only after the null check is the view wrapped in ProgressbarLayoutBinding, and that nested
      // object, not the view, is what the constructor receives.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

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

      id = R.id.reload;
      ImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.reseller;
      CardView reseller = ViewBindings.findChildViewById(rootView, id);
      if (reseller == null) {
        break missingId;
      }

      id = R.id.rlAll;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rvBundleOffer;
      RecyclerView rvBundleOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvBundleOffer == null) {
        break missingId;
      }

      id = R.id.rvMbPackage;
      RecyclerView rvMbPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvMbPackage == null) {
        break missingId;
      }

      id = R.id.scrollDownArrow;
      ImageView scrollDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownArrow == null) {
        break missingId;
      }

      id = R.id.scrollview;
      FastNestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.service;
      LinearLayout service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.statement;
      LinearLayout statement = ViewBindings.findChildViewById(rootView, id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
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

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvProfilephone;
      TextView tvProfilephone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilephone == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and drawerLayout end up as
      // one object. Arguments must match the constructor's parameter order exactly, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityMainBinding((DrawerLayout) rootView, addBalance, bkash, bottomBar,
          dollarCard, drawerLayout, driveOffer, fixedHeader, global, homeIcon, homeImage, homeText,
          imgProfile, inboxIcon, inboxImage, inboxText, layIcon, linCarousel, lottieBackground,
          mainContent, marqueeText, mbPckage, myCredit, nagad, navigationView, noticeLay,
          notification, payBill, profileIcon, profileImage, profileText, binding_progressLayout,
          rechargeImage, rechargeText, rechargerIcon, reload, report, reseller, rlAll,
          rvBundleOffer, rvMbPackage, scrollDownArrow, scrollview, service, statement, toolbar,
          topLay, trImage, trText, transactionIcon, tvBalance, tvProfileName, tvProfilephone,
          tvSeeMore, viewPager2);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form Android uses, so
    // the message names the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers such as inflate never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
