/*
 * Binds the resend confirmation dialog layout, exposing its cancel and confirm text views and its
 * LinearLayout root. Both inflate methods inflate the layout and pass the result to bind. bind
 * checks the two children in turn and either returns a complete binding or throws, naming the
 * first one that is missing.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

/**
 * The constructor is reachable only from bind, after both lookups succeed, so neither button field
 * is null.
 */
public final class DialogResendConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  private DialogResendConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the parent supplied gives the root the parent's layout
    // parameters. The manual addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_resend_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResendConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      // The cancel lookup comes first. When both buttons are missing, the error reports
      // btn_cancel.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Lookups are scoped to this root, so ids that other layouts in the package also use do not
      // collide here.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new DialogResendConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm);
    }
    // The id from the failed lookup becomes a readable resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
