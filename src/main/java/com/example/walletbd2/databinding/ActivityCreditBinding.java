/*
 * Gives typed access to the views of the activity_credit layout, whose root is a ScrollView. The
 * inflate methods build the layout from its resource and pass the root to bind. bind finds eight
 * children by id, one after another, and stops with a NullPointerException naming the first id it
 * cannot find. An instance therefore exists only when all eight views are present. Unlike the
 * RelativeLayout-rooted screens, this layout has no field that holds the root view; it is reached
 * only through getRoot.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

/**
 * Binding for layout/activity_credit
 */
public final class ActivityCreditBinding implements ViewBinding {
  /**
   * Outermost view; bind casts the root it receives to ScrollView to fill this field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  /**
   * Both CardView fields are required: bind throws if either id is missing, even though callers
   * may keep them hidden.
   */
  @NonNull
  public final CardView cardNoConversion;

  @NonNull
  public final CardView cardNoData;

  @NonNull
  public final RecyclerView recyclerConversionList;

  @NonNull
  public final RecyclerView recyclerCreditList;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvTotalCredit;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityCreditBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull CardView cardNoConversion, @NonNull CardView cardNoData,
      @NonNull RecyclerView recyclerConversionList, @NonNull RecyclerView recyclerCreditList,
      @NonNull RelativeLayout topLayoutTop, @NonNull TextView tvProgressText,
      @NonNull TextView tvTotalCredit) {
    this.rootView = rootView;
    this.back = back;
    this.cardNoConversion = cardNoConversion;
    this.cardNoData = cardNoData;
    this.recyclerConversionList = recyclerConversionList;
    this.recyclerCreditList = recyclerCreditList;
    this.topLayoutTop = topLayoutTop;
    this.tvProgressText = tvProgressText;
    this.tvTotalCredit = tvTotalCredit;
  }

  /**
   * Returns the ScrollView that bind received, typed more precisely than ViewBinding's View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the ScrollView itself; the attaching is
    // done by hand afterwards with addView.
    View root = inflater.inflate(R.layout.activity_credit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A break from any failed lookup lands after this block, where id still holds the id of the
    // view that was missing.
    missingId: {
      // id is set before each lookup rather than once per failure, so the error message always
      // names the view whose lookup returned null.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardNoConversion;
      CardView cardNoConversion = ViewBindings.findChildViewById(rootView, id);
      if (cardNoConversion == null) {
        break missingId;
      }

      id = R.id.cardNoData;
      CardView cardNoData = ViewBindings.findChildViewById(rootView, id);
      if (cardNoData == null) {
        break missingId;
      }

      id = R.id.recyclerConversionList;
      RecyclerView recyclerConversionList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConversionList == null) {
        break missingId;
      }

      id = R.id.recyclerCreditList;
      RecyclerView recyclerCreditList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCreditList == null) {
        break missingId;
      }

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tvTotalCredit;
      TextView tvTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCredit == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after every lookup; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityCreditBinding((ScrollView) rootView, back, cardNoConversion, cardNoData,
          recyclerConversionList, recyclerCreditList, topLayoutTop, tvProgressText, tvTotalCredit);
    }
    // Resolves the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
