/*
 * Binds the activity_nagad layout to typed view references. inflate builds the view tree and
 * always hands its root to bind. bind finds each required child by id and passes them to a private
 * constructor that stores them in final public fields, which callers use instead of repeated
 * findViewById calls. The root RelativeLayout doubles as main, and the progress_layout include is
 * wrapped in its own ProgressbarLayoutBinding. Binding is all-or-nothing: the first absent view
 * aborts with a NullPointerException naming its id, so dropping or renaming an id in the layout
 * fails at bind time.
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

public final class ActivityNagadBinding implements ViewBinding {
  /**
   * Exposed through getRoot rather than as a public field; it is the same object as main because
   * bind passes the cast root for both.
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

  @NonNull
  public final AutoCompleteTextView numberEdittext;

  @NonNull
  public final TextInputLayout numberLayout;

  /**
   * Holds a nested binding for the included progress layout rather than a View, so the include's
   * own children are reached through this object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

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
   * Private, so instances come only from bind, which checks every argument against null before
   * calling it.
   */
  private ActivityNagadBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityNagadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the layout root have no container to resolve
    // against and the view is left unattached; the caller must attach getRoot() itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNagadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: the parent still supplies layout params, but inflate
    // then returns the inflated root instead of the parent, which bind needs since it casts its
    // argument to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_nagad, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNagadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup writes its id before searching, so when a break leaves the block, id names the
    // view that was missing; the return at the end of the block runs only if every lookup
    // succeeds.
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

      // main is the root itself rather than a descendant, so it is cast instead of searched for,
      // and id is not updated; the cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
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

      // The include is found as a plain View and then wrapped by ProgressbarLayoutBinding.bind, so
      // the nested binding is built from the included layout's root.
      id = R.id.progress_layout;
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
      RadioGroup typeRadio = ViewBindings.findChildViewById(rootView, id);
      if (typeRadio == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and main return the same
      // RelativeLayout.
      return new ActivityNagadBinding((RelativeLayout) rootView, amountEdittext, amountLayout, back,
          btnBuyNow, btnDirham, btnPurchase, dirhamEdittext, dirhamLayout, main, mainContent,
          numberEdittext, numberLayout, binding_progressLayout, rbCashIn, rbCashOut, rbSendMoney,
          topLayoutTop, tvBalance, tvDirham, typeRadio);
    }
    // Reached only by a break. Checks run in a fixed order, so if both back and tvBalance were
    // absent, back is tested first and its id is the one reported; getResourceName turns the int
    // id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
