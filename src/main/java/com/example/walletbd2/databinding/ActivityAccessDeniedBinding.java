/*
 * Connects the activity_access_denied layout to typed fields, so callers reach its ScrollView
 * root, the three buttons and the message TextView without their own findViewById calls. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves the four children
 * by id and returns an instance only when each one is found. Fields are final and set once by the
 * private constructor.
 */
package com.example.walletbd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.walletbd2.R;

public final class ActivityAccessDeniedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnTelegram;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final TextView tvAccessMessage;

  private ActivityAccessDeniedBinding(@NonNull ScrollView rootView, @NonNull Button btnExit,
      @NonNull Button btnTelegram, @NonNull Button btnWhatsapp,
      @NonNull TextView tvAccessMessage) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnTelegram = btnTelegram;
    this.btnWhatsapp = btnWhatsapp;
    this.tvAccessMessage = tvAccessMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed, so the parent only lends layout params
    // and inflate returns the new root rather than the parent; attaching happens below by hand.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_access_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessDeniedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnTelegram;
      Button btnTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      Button btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvAccessMessage;
      TextView tvAccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessMessage == null) {
        break missingId;
      }

      return new ActivityAccessDeniedBinding((ScrollView) rootView, btnExit, btnTelegram,
          btnWhatsapp, tvAccessMessage);
    }
    // Example: with btnExit present but btnTelegram absent, the block is left with id equal to
    // R.id.btnTelegram, so the exception text names that entry and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
