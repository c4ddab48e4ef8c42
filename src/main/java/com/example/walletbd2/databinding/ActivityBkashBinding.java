/*
 * Wraps the layout of a screen with a type radio group, number, amount and dirham inputs, and
 * purchase controls. It holds typed references to the root RelativeLayout and every required child
 * view. Instances come from inflate, which always delegates to bind, or from bind directly on an
 * already inflated view. bind looks up twenty child ids in a fixed order, breaking out on the
 * first missing one. That missing id then becomes the NullPointerException message. The root
 * itself is cast rather than looked up, and the included progress view is wrapped in a nested
 * ProgressbarLayoutBinding. Together these mean every field of a returned instance is non-null.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBkashBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot, already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText amountEdittext;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnBuyNow;

  /**
   * Typed as CardView, not Button, so click handling goes through the card itself; btnPurchase has
   * the same type.
   */
  @NonNull
  public final CardView btnDirham;

  @NonNull
  public final CardView btnPurchase;

  @NonNull
  public final TextInputEditText dirhamEdittext;

  @NonNull
  public final TextInputLayout dirhamLayout;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * An AutoCompleteTextView, so it accepts a suggestion adapter. It sits inside numberLayout,
   * which bind looks up separately.
   */
  @NonNull
  public final AutoCompleteTextView numberEdittext;

  @NonNull
  public final TextInputLayout numberLayout;

  /**
   * Nested binding for the included progress layout; its inner views are reached through it.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  /**
   * The three radio buttons are fields of their own alongside typeRadio, each found by its own id
   * anywhere under the root rather than through the group.
   */
  @NonNull
  public final RadioButton rbCashIn;

  @NonNull
  public final RadioButton rbCashOut;

  @NonNull
  public final RadioButton rbSendMoney;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDirham;

  @NonNull
  public final RadioGroup typeRadio;

  /**
   * Parameters are positional and several share a type. A reordering here must be matched exactly
   * in the call at the end of bind, or views land in the wrong fields with no compile error.
   */
  private ActivityBkashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText amountEdittext, @NonNull TextInputLayout amountLayout,
      @NonNull ImageView back, @NonNull Button btnBuyNow, @NonNull CardView btnDirham,
      @NonNull CardView btnPurchase, @NonNull TextInputEditText dirhamEdittext,
      @NonNull TextInputLayout dirhamLayout, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull AutoCompleteTextView numberEdittext,
      @NonNull TextInputLayout numberLayout, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull RadioButton rbCashIn, @NonNull RadioButton rbCashOut,
      @NonNull RadioButton rbSendMoney, @NonNull RelativeLayout topLayoutTop,
      @NonNull TextView tvBalance, @NonNull TextView tvDirham, @NonNull RadioGroup typeRadio) {
    this.rootView = rootView;
    this.amountEdittext = amountEdittext;
    this.amountLayout = amountLayout;
    this.back = back;
    this.btnBuyNow = btnBuyNow;
    this.btnDirham = btnDirham;
    this.btnPurchase = btnPurchase;
    this.dirhamEdittext = dirhamEdittext;
    this.dirhamLayout = dirhamLayout;
    this.main = main;
    this.mainContent = mainContent;
    this.numberEdittext = numberEdittext;
    this.numberLayout = numberLayout;
    this.progressLayout = progressLayout;
    this.rbCashIn = rbCashIn;
    this.rbCashOut = rbCashOut;
    this.rbSendMoney = rbSendMoney;
    this.topLayoutTop = topLayoutTop;
    this.tvBalance = tvBalance;
    this.tvDirham = tvDirham;
    this.typeRadio = typeRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBkashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBkashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout root that
    // bind expects. A true value would return the parent instead.
    View root = inflater.inflate(R.layout.activity_bkash, parent, false);
    // The parent is only dereferenced when attachToParent is true, and then it must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBkashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Before each lookup the id variable is set, so a break leaves the failing id for the code
    // after the block.
    missingId: {
      id = R.id.amountEdittext;
      TextInputEditText amountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (amountEdittext == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnDirham;
      CardView btnDirham = ViewBindings.findChildViewById(rootView, id);
      if (btnDirham == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      CardView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.dirhamEdittext;
      TextInputEditText dirhamEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dirhamEdittext == null) {
        break missingId;
      }

      id = R.id.dirhamLayout;
      TextInputLayout dirhamLayout = ViewBindings.findChildViewById(rootView, id);
      if (dirhamLayout == null) {
        break missingId;
      }

      // The root view is cast directly, with no null check or lookup; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.numberEdittext;
      AutoCompleteTextView numberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (numberEdittext == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      TextInputLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Only the included layout's own root is looked up here. ProgressbarLayoutBinding.bind then
      // verifies its children and throws its own error before any of the later ids are checked.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.rbCashIn;
      RadioButton rbCashIn = ViewBindings.findChildViewById(rootView, id);
      if (rbCashIn == null) {
        break missingId;
      }

      id = R.id.rbCashOut;
      RadioButton rbCashOut = ViewBindings.findChildViewById(rootView, id);
      if (rbCashOut == null) {
        break missingId;
      }

      id = R.id.rbSendMoney;
      RadioButton rbSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbSendMoney == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDirham;
      TextView tvDirham = ViewBindings.findChildViewById(rootView, id);
      if (tvDirham == null) {
        break missingId;
      }

      id = R.id.typeRadio;
      // Last lookup; only when this also succeeds does control reach the constructor call.
      RadioGroup typeRadio = ViewBindings.findChildViewById(rootView, id);
      if (typeRadio == null) {
        break missingId;
      }

      // All twenty lookups succeeded here, so the constructor receives only non-null references;
      // the root is cast again because the constructor takes a RelativeLayout.
      return new ActivityBkashBinding((RelativeLayout) rootView, amountEdittext, amountLayout, back,
          btnBuyNow, btnDirham, btnPurchase, dirhamEdittext, dirhamLayout, main, mainContent,
          numberEdittext, numberLayout, binding_progressLayout, rbCashIn, rbCashOut, rbSendMoney,
          topLayoutTop, tvBalance, tvDirham, typeRadio);
    }
    // Entered only by a break. For example, with amountEdittext through btnBuyNow present but
    // btnDirham missing, id is R.id.btnDirham and the message ends with that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
