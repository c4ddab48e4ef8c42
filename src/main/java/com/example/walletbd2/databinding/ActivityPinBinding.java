/*
 * Binds the activity_pin layout. Its RelativeLayout root holds four TextInputEditText pin boxes
 * inside pinContainer, the tvMobileNumber TextView, a btnSignUp Button, the layoutFAQ and
 * layoutSupport LinearLayouts, and an included progress layout. inflate creates the hierarchy and
 * passes it to bind. bind resolves each child by id, wraps the progress child as a nested
 * ProgressbarLayoutBinding, and constructs the binding only when nothing is missing. The root is
 * stored both as rootView and as main.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * pinBox1 through pinBox4 are separate fields rather than an array, so code that walks the boxes
   * in order must name all four.
   */
  @NonNull
  public final TextInputEditText pinBox1;

  @NonNull
  public final TextInputEditText pinBox2;

  @NonNull
  public final TextInputEditText pinBox3;

  @NonNull
  public final TextInputEditText pinBox4;

  @NonNull
  public final LinearLayout pinContainer;

  /**
   * This is a nested binding over the progress_layout child, built from the found View in bind
   * rather than stored as that View.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final TextView tvMobileNumber;

  private ActivityPinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignUp,
      @NonNull LinearLayout layoutFAQ, @NonNull LinearLayout layoutSupport,
      @NonNull RelativeLayout main, @NonNull LinearLayout mainContent,
      @NonNull TextInputEditText pinBox1, @NonNull TextInputEditText pinBox2,
      @NonNull TextInputEditText pinBox3, @NonNull TextInputEditText pinBox4,
      @NonNull LinearLayout pinContainer, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull TextView tvMobileNumber) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.layoutFAQ = layoutFAQ;
    this.layoutSupport = layoutSupport;
    this.main = main;
    this.mainContent = mainContent;
    this.pinBox1 = pinBox1;
    this.pinBox2 = pinBox2;
    this.pinBox3 = pinBox3;
    this.pinBox4 = pinBox4;
    this.pinContainer = pinContainer;
    this.progressLayout = progressLayout;
    this.tvMobileNumber = tvMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root comes back detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, since attachToRoot is false. addView
    // below is reached only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, breaking out of this labeled block leaves id set
    // to the first view that could not be found.
    missingId: {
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

      // main is the root itself, so it needs no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The four pin boxes are checked one by one in order. Example: if pinBox2 and pinBox4 are
      // both missing, the break after pinBox2 means only pinBox2 is reported.
      id = R.id.pinBox1;
      TextInputEditText pinBox1 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox1 == null) {
        break missingId;
      }

      id = R.id.pinBox2;
      TextInputEditText pinBox2 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox2 == null) {
        break missingId;
      }

      id = R.id.pinBox3;
      TextInputEditText pinBox3 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox3 == null) {
        break missingId;
      }

      id = R.id.pinBox4;
      TextInputEditText pinBox4 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox4 == null) {
        break missingId;
      }

      id = R.id.pinContainer;
      LinearLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so ProgressbarLayoutBinding.bind always gets a
      // found view.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      return new ActivityPinBinding((RelativeLayout) rootView, btnSignUp, layoutFAQ, layoutSupport,
          main, mainContent, pinBox1, pinBox2, pinBox3, pinBox4, pinContainer,
          binding_progressLayout, tvMobileNumber);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows a
    // readable name. The exception type is NullPointerException even though nothing null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
