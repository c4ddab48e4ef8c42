/*
 * Binds the activity_add_money_request layout: a RelativeLayout root, a back ImageView, a
 * LinearLayout content area, a RecyclerView and an inner RelativeLayout at the top. inflate
 * produces the tree and hands it to bind, which checks four child ids in order and throws on the
 * first one absent. The main field needs no lookup, since it is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityAddMoneyRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView rvAddMoney;

  @NonNull
  public final RelativeLayout topLayoutTop;

  private ActivityAddMoneyRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainContent, @NonNull RecyclerView rvAddMoney,
      @NonNull RelativeLayout topLayoutTop) {
    this.rootView = rootView;
    this.back = back;
    this.main = main;
    this.mainContent = mainContent;
    this.rvAddMoney = rvAddMoney;
    this.topLayoutTop = topLayoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is this layout's root; the optional addView then
    // attaches it, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_add_money_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoneyRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // main and getRoot() are the same object, so main can never be missing and the id variable
      // is left unchanged here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rvAddMoney;
      RecyclerView rvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvAddMoney == null) {
        break missingId;
      }

      // The resource id is top_layout_top while the field is topLayoutTop: the field name is the
      // camel-case form of the snake_case id.
      id = R.id.top_layout_top;
      RelativeLayout topLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTop == null) {
        break missingId;
      }

      return new ActivityAddMoneyRequestBinding((RelativeLayout) rootView, back, main, mainContent,
          rvAddMoney, topLayoutTop);
    }
    // Example: if rvAddMoney is absent, id still holds R.id.rvAddMoney when the block is left, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
