/*
 * Gives direct references to the views of the income-and-expense screen, so callers can reach them
 * without repeated lookups. Either inflate overload inflates R.layout.activity_income_and_expense
 * and passes the new tree to bind; a caller that already has the tree can call bind directly. bind
 * looks up all nineteen child views by id and builds an instance only when every one is found.
 * Otherwise it throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so one instance always refers to a single view tree.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityIncomeAndExpenseBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed ScrollView because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnApplyCustomDate;

  @NonNull
  public final Button btnDownloadPDF;

  @NonNull
  public final Button btnFromDate;

  @NonNull
  public final Button btnToDate;

  @NonNull
  public final CardView cardCustomDate;

  @NonNull
  public final CardView cardStats;

  @NonNull
  public final LinearLayout layoutCustomerCommission;

  @NonNull
  public final LinearLayout layoutMyCommission;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerDateRange;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final RelativeLayout topLayoutTop;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCustomerCommission;

  @NonNull
  public final TextView tvMyCommission;

  @NonNull
  public final TextView tvTotalExpense;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalRequested;

  /**
   * Private, so bind is the only way to get an instance, and every field then holds a non-null
   * view found under the same root.
   */
  private ActivityIncomeAndExpenseBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull Button btnApplyCustomDate, @NonNull Button btnDownloadPDF,
      @NonNull Button btnFromDate, @NonNull Button btnToDate, @NonNull CardView cardCustomDate,
      @NonNull CardView cardStats, @NonNull LinearLayout layoutCustomerCommission,
      @NonNull LinearLayout layoutMyCommission, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinnerDateRange, @NonNull Spinner spinnerType,
      @NonNull RelativeLayout topLayoutTop, @NonNull TextView tvBalance,
      @NonNull TextView tvCustomerCommission, @NonNull TextView tvMyCommission,
      @NonNull TextView tvTotalExpense, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvTotalRequested) {
    this.rootView = rootView;
    this.back = back;
    this.btnApplyCustomDate = btnApplyCustomDate;
    this.btnDownloadPDF = btnDownloadPDF;
    this.btnFromDate = btnFromDate;
    this.btnToDate = btnToDate;
    this.cardCustomDate = cardCustomDate;
    this.cardStats = cardStats;
    this.layoutCustomerCommission = layoutCustomerCommission;
    this.layoutMyCommission = layoutMyCommission;
    this.recyclerView = recyclerView;
    this.spinnerDateRange = spinnerDateRange;
    this.spinnerType = spinnerType;
    this.topLayoutTop = topLayoutTop;
    this.tvBalance = tvBalance;
    this.tvCustomerCommission = tvCustomerCommission;
    this.tvMyCommission = tvMyCommission;
    this.tvTotalExpense = tvTotalExpense;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalRequested = tvTotalRequested;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // This is the whole inflated tree; every public field points at a view somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityIncomeAndExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must add or set it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeAndExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching is done by the addView below, and both paths end in the same bind call.
    View root = inflater.inflate(R.layout.activity_income_and_expense, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added, so a missing view throws while the root
    // stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeAndExpenseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When a lookup fails, the break leaves the block
    // with id still set to that id, and the code after the block uses it to build the error
    // message.
    int id;
    // Each null check breaks out of this labeled block. The only normal exit is the return at its
    // end, so the code after the block runs only when a view was not found.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below rootView. The result is assigned to the
      // declared widget type, so a view with this id but a different class fails with
      // ClassCastException rather than the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnApplyCustomDate;
      Button btnApplyCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCustomDate == null) {
        break missingId;
      }

      id = R.id.btnDownloadPDF;
      Button btnDownloadPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPDF == null) {
        break missingId;
      }

      id = R.id.btnFromDate;
      Button btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btnToDate;
      Button btnToDate = ViewBindings.findChildViewById(rootView, id);
      if (btnToDate == null) {
        break missingId;
      }

      id = R.id.cardCustomDate;
      CardView cardCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomDate == null) {
        break missingId;
      }

      id = R.id.cardStats;
      CardView cardStats = ViewBindings.findChildViewById(rootView, id);
      if (cardStats == null) {
        break missingId;
      }

      id = R.id.layoutCustomerCommission;
      LinearLayout layoutCustomerCommission = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerCommission == null) {
        break missingId;
      }

      id = R.id.layoutMyCommission;
      LinearLayout layoutMyCommission = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCommission == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerDateRange;
      Spinner spinnerDateRange = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDateRange == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      // The layout id top_layout_top is held in the camel-case field topLayoutTop.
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

      id = R.id.tvCustomerCommission;
      TextView tvCustomerCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCommission == null) {
        break missingId;
      }

      id = R.id.tvMyCommission;
      TextView tvMyCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCommission == null) {
        break missingId;
      }

      id = R.id.tvTotalExpense;
      TextView tvTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpense == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvTotalRequested;
      TextView tvTotalRequested = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRequested == null) {
        break missingId;
      }

      // The root is cast to ScrollView here. Binding a tree whose root is some other class throws
      // ClassCastException, even when all nineteen children are present.
      return new ActivityIncomeAndExpenseBinding((ScrollView) rootView, back, btnApplyCustomDate,
          btnDownloadPDF, btnFromDate, btnToDate, cardCustomDate, cardStats,
          layoutCustomerCommission, layoutMyCommission, recyclerView, spinnerDateRange, spinnerType,
          topLayoutTop, tvBalance, tvCustomerCommission, tvMyCommission, tvTotalExpense,
          tvTotalIncome, tvTotalRequested);
    }
    // Only the first missing view is reported, because later lookups never run. For example, if
    // tvMyCommission is absent, the fifteen checks before it pass, id holds R.id.tvMyCommission,
    // and getResourceName returns its full package:id/tvMyCommission name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries that resource name,
    // so a caller must catch that type to handle a tree that does not fit the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
