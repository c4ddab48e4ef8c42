/*
 * Gives the registration screen typed access to its views: text fields with their surrounding
 * layouts, two buttons, two LinearLayout rows and an included progress layout. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing tree to bind. Both
 * routes end in bind, which resolves every view once and passes them to the private constructor.
 * Any required view that is absent makes bind throw instead of returning a partial object, so
 * every field of a returned instance is non-null. The object only keeps references, so it stays
 * tied to the one view tree it was built from.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegiterBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the bound tree; bind fills this and main from the same cast, so both
   * point to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final LinearLayout layoutFAQ;

  @NonNull
  public final LinearLayout layoutSupport;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText passwordEdiitext;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText phoneEdiitext;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText pinEdittext;

  @NonNull
  public final TextInputLayout pinLayout;

  /**
   * Holds the nested binding for the included progress layout, not its View; the included View
   * itself is not kept here.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  /**
   * Private, so instances come only from bind, after each argument has been found.
   */
  private ActivityRegiterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSignUp, @NonNull LinearLayout layoutFAQ,
      @NonNull LinearLayout layoutSupport, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText passwordEdiitext,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText phoneEdiitext,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText pinEdittext,
      @NonNull TextInputLayout pinLayout, @NonNull ProgressbarLayoutBinding progressLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.layoutFAQ = layoutFAQ;
    this.layoutSupport = layoutSupport;
    this.main = main;
    this.mainContent = mainContent;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.passwordEdiitext = passwordEdiitext;
    this.passwordLayout = passwordLayout;
    this.phoneEdiitext = phoneEdiitext;
    this.phoneLayout = phoneLayout;
    this.pinEdittext = pinEdittext;
    this.pinLayout = pinLayout;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place getRoot on screen,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityRegiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned View is the layout's own root and
    // not the parent; the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_regiter, parent, false);
    // Attaching is done by hand after inflation; it needs a non-null parent, since addView is
    // called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each required id in a fixed order and builds the binding only if
   * all are present; rootView must be the layout's RelativeLayout root, because it is cast.
   */
  @NonNull
  public static ActivityRegiterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // so the code after the block can name that view.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.layoutFAQ;
      LinearLayout layoutFAQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutFAQ == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      LinearLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      // The root itself carries the main id, so it is cast rather than looked up; a root of any
      // other type throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.passwordEdiitext;
      TextInputEditText passwordEdiitext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdiitext == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phoneEdiitext;
      TextInputEditText phoneEdiitext = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdiitext == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.pinEdittext;
      TextInputEditText pinEdittext = ViewBindings.findChildViewById(rootView, id);
      if (pinEdittext == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      TextInputLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      // The included layout is found as a plain View first; a null here means the include itself
      // is absent.
      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Wraps the included view in ProgressbarLayoutBinding; only the returned binding is stored,
      // not the View.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      // Reached only when no lookup returned null, which is why every constructor argument can be
      // non-null.
      return new ActivityRegiterBinding((RelativeLayout) rootView, btnLogin, btnSignUp, layoutFAQ,
          layoutSupport, main, mainContent, nameEditText, nameLayout, passwordEdiitext,
          passwordLayout, phoneEdiitext, phoneLayout, pinEdittext, pinLayout,
          binding_progressLayout);
    }
    // Turns the failing id into its full resource name. For example, if btnLogin and pinLayout
    // were both absent, lookups stop at btnLogin, the first in order, and the message names only
    // that id, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
