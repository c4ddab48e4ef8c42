/*
 * Gives typed access to the dialog_balance_type layout. It is a LinearLayout root with a title and
 * message text, a radio group, two radio buttons and cancel and confirm buttons. Both inflate
 * methods build the view tree and send it to bind. bind looks up all seven children by id in a
 * fixed order and calls the private constructor only when every one is present, so no field of a
 * returned binding is null. Callers read the chosen option from the radio group or the radio
 * buttons and act on the two buttons.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

/**
 * One final reference per required view plus the root, all set once by the constructor.
 */
public final class DialogBalanceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Found by its own id from the root, not through the radio group, so this reference does not
   * depend on the group's position in the tree.
   */
  @NonNull
  public final RadioButton radioBkashNagadBalance;

  /**
   * The group that holds the balance choices. Its checked state is read from this view, while the
   * two radio button fields give direct access to each option.
   */
  @NonNull
  public final RadioGroup radioGroupBalanceType;

  @NonNull
  public final RadioButton radioMainBalance;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private DialogBalanceTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull RadioButton radioBkashNagadBalance, @NonNull RadioGroup radioGroupBalanceType,
      @NonNull RadioButton radioMainBalance) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.radioBkashNagadBalance = radioBkashNagadBalance;
    this.radioGroupBalanceType = radioGroupBalanceType;
    this.radioMainBalance = radioMainBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_* attributes are not resolved against any container.
   */
  @NonNull
  public static DialogBalanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater for layout params only, with attach always false. It adds the
   * root itself when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static DialogBalanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_balance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnCancel, btnConfirm, dialogMessage, dialogTitle, radioBkashNagadBalance,
   * radioGroupBalanceType, radioMainBalance in that order. Only the first missing id is reported;
   * with both dialogTitle and radioMainBalance absent, the error names dialogTitle.
   */
  @NonNull
  public static DialogBalanceTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.radioBkashNagadBalance;
      RadioButton radioBkashNagadBalance = ViewBindings.findChildViewById(rootView, id);
      if (radioBkashNagadBalance == null) {
        break missingId;
      }

      // The group is looked up after one of its radio buttons. Each lookup searches below the root
      // on its own, so this order only decides which id is named when several are missing.
      id = R.id.radioGroupBalanceType;
      RadioGroup radioGroupBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBalanceType == null) {
        break missingId;
      }

      id = R.id.radioMainBalance;
      RadioButton radioMainBalance = ViewBindings.findChildViewById(rootView, id);
      if (radioMainBalance == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed. The root is cast to LinearLayout, which throws a
      // ClassCastException for any other root type.
      return new DialogBalanceTypeBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          dialogMessage, dialogTitle, radioBkashNagadBalance, radioGroupBalanceType,
          radioMainBalance);
    }
    // id holds the id that failed, turned by getResourceName into a name such as
    // com.example.walletbd2:id/btnConfirm for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
