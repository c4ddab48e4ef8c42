/*
 * Binds the views of the final payment screen layout to typed fields. A caller obtains an instance
 * either from inflate, which builds the layout from R.layout.activity_final_payment_page and then
 * hands its root to bind, or by calling bind directly on a view it already has. Bind looks up each
 * required child by ID in a fixed order and stops at the first one that is absent, so an instance
 * exists only when every field could be filled. The nested progress layout is wrapped in its own
 * ProgressbarLayoutBinding, so its children are reached through that object and not through fields
 * here.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

/**
 * Every public field is final and set once by the private constructor, so a caller can read the
 * views at any time without null checks.
 */
public final class ActivityFinalPaymentPageBinding implements ViewBinding {
  /**
   * The inflated layout's root, which must be a RelativeLayout because bind casts it to one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backPayment;

  @NonNull
  public final Button btnFinalVerify;

  @NonNull
  public final CardView cardViewAmount;

  @NonNull
  public final ImageView closePayment;

  @NonNull
  public final TextView copy;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edThree;

  @NonNull
  public final EditText edTransactionId;

  @NonNull
  public final LinearLayout fifthStep;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout layoutBack;

  /**
   * The same object as rootView, since bind takes it from the root by a cast and not from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ImageView mobileBankingLogo;

  @NonNull
  public final TextView number;

  /**
   * A nested binding whose own bind decides which of the included layout's children must be
   * present.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final LinearLayout secondStep;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout seventhStep;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final LinearLayout sixthStep;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final LinearLayout thirdStep;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvAmount;

  /**
   * Private, so the only way to get an instance is through bind, which first checks that every
   * argument is non-null.
   */
  private ActivityFinalPaymentPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backPayment, @NonNull Button btnFinalVerify,
      @NonNull CardView cardViewAmount, @NonNull ImageView closePayment, @NonNull TextView copy,
      @NonNull EditText edAmount, @NonNull EditText edThree, @NonNull EditText edTransactionId,
      @NonNull LinearLayout fifthStep, @NonNull TextView fifthText, @NonNull TextView firstText,
      @NonNull LinearLayout layoutBack, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull ImageView mobileBankingLogo,
      @NonNull TextView number, @NonNull ProgressbarLayoutBinding progressLayout,
      @NonNull LinearLayout secondStep, @NonNull TextView secondText,
      @NonNull LinearLayout seventhStep, @NonNull TextView seventhText,
      @NonNull LinearLayout sixthStep, @NonNull TextView sixthText,
      @NonNull LinearLayout thirdStep, @NonNull TextView thirdText,
      @NonNull RelativeLayout topLayoutTop, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.back = back;
    this.backPayment = backPayment;
    this.btnFinalVerify = btnFinalVerify;
    this.cardViewAmount = cardViewAmount;
    this.closePayment = closePayment;
    this.copy = copy;
    this.edAmount = edAmount;
    this.edThree = edThree;
    this.edTransactionId = edTransactionId;
    this.fifthStep = fifthStep;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.layoutBack = layoutBack;
    this.main = main;
    this.mainContent = mainContent;
    this.mobileBankingLogo = mobileBankingLogo;
    this.number = number;
    this.progressLayout = progressLayout;
    this.secondStep = secondStep;
    this.secondText = secondText;
    this.seventhStep = seventhStep;
    this.seventhText = seventhText;
    this.sixthStep = sixthStep;
    this.sixthText = sixthText;
    this.thirdStep = thirdStep;
    this.thirdText = thirdText;
    this.topLayoutTop = topLayoutTop;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that inflate or bind received, which is the view to pass to
    // setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityFinalPaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalPaymentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which bind needs in order to cast it and search under it.
    View root = inflater.inflate(R.layout.activity_final_payment_page, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFinalPaymentPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block with break, which skips the return and falls through to
    // the throw below.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.back;
      // findChildViewById returns null when no view below the root has this ID, and the null check
      // turns that into a break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backPayment;
      ImageView backPayment = ViewBindings.findChildViewById(rootView, id);
      if (backPayment == null) {
        break missingId;
      }

      id = R.id.btnFinalVerify;
      Button btnFinalVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalVerify == null) {
        break missingId;
      }

      id = R.id.cardViewAmount;
      CardView cardViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAmount == null) {
        break missingId;
      }

      id = R.id.closePayment;
      ImageView closePayment = ViewBindings.findChildViewById(rootView, id);
      if (closePayment == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.edAmount;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.edThree;
      EditText edThree = ViewBindings.findChildViewById(rootView, id);
      if (edThree == null) {
        break missingId;
      }

      id = R.id.edTransactionId;
      EditText edTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (edTransactionId == null) {
        break missingId;
      }

      id = R.id.fifthStep;
      LinearLayout fifthStep = ViewBindings.findChildViewById(rootView, id);
      if (fifthStep == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break, but a root that is not a RelativeLayout
      // fails with a ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mobile_banking_logo;
      ImageView mobileBankingLogo = ViewBindings.findChildViewById(rootView, id);
      if (mobileBankingLogo == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Looked up as a plain View because only its presence is checked here, and the typed
      // wrapping happens on the next step.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // If a child that the progress layout needs is missing, the nested bind throws its own
      // exception, and that exception names the child's ID rather than progress_layout.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.secondStep;
      LinearLayout secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.seventhStep;
      LinearLayout seventhStep = ViewBindings.findChildViewById(rootView, id);
      if (seventhStep == null) {
        break missingId;
      }

      id = R.id.seventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.sixthStep;
      LinearLayout sixthStep = ViewBindings.findChildViewById(rootView, id);
      if (sixthStep == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.thirdStep;
      LinearLayout thirdStep = ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // This return is reached only after every lookup above gave a non-null view, which is what
      // makes the fields safe to use without checks.
      return new ActivityFinalPaymentPageBinding((RelativeLayout) rootView, back, backPayment,
          btnFinalVerify, cardViewAmount, closePayment, copy, edAmount, edThree, edTransactionId,
          fifthStep, fifthText, firstText, layoutBack, main, mainContent, mobileBankingLogo, number,
          binding_progressLayout, secondStep, secondText, seventhStep, seventhText, sixthStep,
          sixthText, thirdStep, thirdText, topLayoutTop, tvAmount);
    }
    // Reached only through a break, so id is the first ID in lookup order that was missing, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only edAmount is absent, every earlier lookup succeeds, id is left at
    // R.id.edAmount, and the message ends with that resource's name, such as the package followed
    // by ":id/edAmount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
