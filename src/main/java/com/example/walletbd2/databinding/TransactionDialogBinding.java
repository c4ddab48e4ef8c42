package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

/**
 * A view binding class for the layout R.layout.transaction_dialog.
 * Provides access to views defined in the XML layout.
 */
public final class TransactionDialogBinding implements ViewBinding {
  // The root view of the layout
  private final CardView rootView;

  // Views defined in the XML layout
  public final ImageView btnClose;
  public final ProgressBar progressBar;
  public final RecyclerView rvTransactions;
  public final TextView tvEmpty;

  // Private constructor to initialize the view binding
  private TransactionDialogBinding(CardView rootView, ImageView btnClose, ProgressBar progressBar,
      RecyclerView rvTransactions, TextView tvEmpty) {
    // Only reached from bind once all four lookups succeeded, so every field is non-null.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.rvTransactions = rvTransactions;
    this.tvEmpty = tvEmpty;
  }

  // Returns the root view of the layout
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout R.layout.transaction_dialog and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @return The corresponding binding class
   */
  @NonNull
  public static TransactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout R.layout.transaction_dialog and returns the corresponding binding class.
   * @param inflater The LayoutInflater to use
   * @param parent The parent view to use
   * @param attachToParent Whether to attach the inflated layout to the parent view
   * @return The corresponding binding class
   */
  @NonNull
  public static TransactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout's root. parent is passed only for
    // LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.transaction_dialog, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to a TransactionDialogBinding class.
   * @param rootView The view to bind
   * @return The corresponding binding class
   */
  @NonNull
  public static TransactionDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it is the first missing view. The order
    // of the checks fixes which ID is reported.
    int id;
    missingId:
    {
      // Try to find the ImageView with ID R.id.btnClose
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Try to find the ProgressBar with ID R.id.progressBar
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Try to find the RecyclerView with ID R.id.rvTransactions
      id = R.id.rvTransactions;
      // Searched among rootView's descendants only. A view of another class under this ID throws
      // ClassCastException at this assignment.
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      // Try to find the TextView with ID R.id.tvEmpty
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Unlike the other layouts, this root must be a CardView. Any other root class throws
      // ClassCastException here, after all four views were found.
      return new TransactionDialogBinding((CardView) rootView, btnClose, progressBar,
          rvTransactions, tvEmpty);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException for an
    // unnamed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
