/*
 * Binds the activity_bill_pay layout, whose RelativeLayout root holds a set of LinearLayout
 * entries for prepaid and postpaid items plus an included progress layout. inflate produces the
 * root view, and bind resolves each child into a final field. bind walks the IDs in a fixed order,
 * builds a nested ProgressbarLayoutBinding for the include and throws a NullPointerException
 * naming the first ID it cannot find. A returned instance therefore has every field set.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityBillPayBinding implements ViewBinding {
  /**
   * Root of the tree, private behind getRoot; main below holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bidyutPostPaid;

  @NonNull
  public final LinearLayout bidyutPrepaid;

  @NonNull
  public final LinearLayout bpdbPostpaid;

  @NonNull
  public final LinearLayout bpdbPrepaid;

  @NonNull
  public final LinearLayout descoPostpaid;

  @NonNull
  public final LinearLayout descoPrepaid;

  @NonNull
  public final LinearLayout dpdcPostPaid;

  @NonNull
  public final LinearLayout dpdcPrepaid;

  /**
   * Filled by casting the root in bind, so it equals rootView, and a layout whose root is not a
   * RelativeLayout fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout nescoPostPaid;

  @NonNull
  public final LinearLayout nescoPrepaid;

  /**
   * Holds the included layout as its own binding; the include's views are reached through that
   * object.
   */
  @NonNull
  public final ProgressbarLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout topLayoutTop;

  /**
   * Parameter order must match the call in bind; many parameters share the LinearLayout type, so
   * swapping two of them would still compile but store views in the wrong fields.
   */
  private ActivityBillPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bidyutPostPaid, @NonNull LinearLayout bidyutPrepaid,
      @NonNull LinearLayout bpdbPostpaid, @NonNull LinearLayout bpdbPrepaid,
      @NonNull LinearLayout descoPostpaid, @NonNull LinearLayout descoPrepaid,
      @NonNull LinearLayout dpdcPostPaid, @NonNull LinearLayout dpdcPrepaid,
      @NonNull RelativeLayout main, @NonNull LinearLayout mainContent,
      @NonNull LinearLayout nescoPostPaid, @NonNull LinearLayout nescoPrepaid,
      @NonNull ProgressbarLayoutBinding progressLayout, @NonNull RelativeLayout topLayoutTop) {
    this.rootView = rootView;
    this.back = back;
    this.bidyutPostPaid = bidyutPostPaid;
    this.bidyutPrepaid = bidyutPrepaid;
    this.bpdbPostpaid = bpdbPostpaid;
    this.bpdbPrepaid = bpdbPrepaid;
    this.descoPostpaid = descoPostpaid;
    this.descoPrepaid = descoPrepaid;
    this.dpdcPostPaid = dpdcPostPaid;
    this.dpdcPrepaid = dpdcPrepaid;
    this.main = main;
    this.mainContent = mainContent;
    this.nescoPostPaid = nescoPostPaid;
    this.nescoPrepaid = nescoPrepaid;
    this.progressLayout = progressLayout;
    this.topLayoutTop = topLayoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for adding the returned
    // root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the new root instead of parent;
    // the real attach happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_bill_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each records its ID in id first; leaving the block by break
    // means id names the missing view, while success returns from inside it.
    missingId: {
      id = R.id.back;
      // Returns null when no view below the root has this ID; a view with the ID but of another
      // class throws ClassCastException on assignment instead.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bidyutPostPaid;
      LinearLayout bidyutPostPaid = ViewBindings.findChildViewById(rootView, id);
      if (bidyutPostPaid == null) {
        break missingId;
      }

      id = R.id.bidyutPrepaid;
      LinearLayout bidyutPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (bidyutPrepaid == null) {
        break missingId;
      }

      id = R.id.bpdbPostpaid;
      LinearLayout bpdbPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (bpdbPostpaid == null) {
        break missingId;
      }

      id = R.id.bpdbPrepaid;
      LinearLayout bpdbPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (bpdbPrepaid == null) {
        break missingId;
      }

      id = R.id.descoPostpaid;
      LinearLayout descoPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (descoPostpaid == null) {
        break missingId;
      }

      id = R.id.descoPrepaid;
      LinearLayout descoPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (descoPrepaid == null) {
        break missingId;
      }

      id = R.id.dpdcPostPaid;
      LinearLayout dpdcPostPaid = ViewBindings.findChildViewById(rootView, id);
      if (dpdcPostPaid == null) {
        break missingId;
      }

      id = R.id.dpdcPrepaid;
      LinearLayout dpdcPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (dpdcPrepaid == null) {
        break missingId;
      }

      // No lookup here: the root is cast, so id keeps the previous value, and the root's own ID
      // never appears in an error message.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nescoPostPaid;
      LinearLayout nescoPostPaid = ViewBindings.findChildViewById(rootView, id);
      if (nescoPostPaid == null) {
        break missingId;
      }

      id = R.id.nescoPrepaid;
      LinearLayout nescoPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (nescoPrepaid == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Looked up as a plain View so any root type in the included layout is accepted before it is
      // wrapped.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Reached only when the include was found, so ProgressbarLayoutBinding.bind always receives
      // a non-null view.
      ProgressbarLayoutBinding binding_progressLayout = ProgressbarLayoutBinding.bind(progressLayout);

      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      return new ActivityBillPayBinding((RelativeLayout) rootView, back, bidyutPostPaid,
          bidyutPrepaid, bpdbPostpaid, bpdbPrepaid, descoPostpaid, descoPrepaid, dpdcPostPaid,
          dpdcPrepaid, main, mainContent, nescoPostPaid, nescoPrepaid, binding_progressLayout,
          topLayoutTop);
    }
    // For example, if the layout has every entry but lacks top_layout_top, all earlier lookups
    // pass, id holds R.id.top_layout_top, and the message names it; a layout missing several IDs
    // reports only the first in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
