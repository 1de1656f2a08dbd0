/*
 * Binds the view_message_go_tap layout, a ConstraintLayout root with an icon ImageView and a tips
 * TextView. bind requires both children, looks up the icon first, and throws a
 * NullPointerException naming the first missing id. The inflate overloads only build the tree and
 * call bind.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ViewMessageGoTapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageGoTapIcon;

  @NonNull
  public final TextView messageGoTapTips;

  private ViewMessageGoTapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageGoTapIcon, @NonNull TextView messageGoTapTips) {
    this.rootView = rootView;
    this.messageGoTapIcon = messageGoTapIcon;
    this.messageGoTapTips = messageGoTapTips;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageGoTapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageGoTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_message_go_tap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageGoTapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_go_tap_icon;
      // A view with this id that is not an ImageView throws ClassCastException here, not the
      // missing-view error.
      ImageView messageGoTapIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageGoTapIcon == null) {
        break missingId;
      }

      id = R.id.message_go_tap_tips;
      TextView messageGoTapTips = ViewBindings.findChildViewById(rootView, id);
      if (messageGoTapTips == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a non-ConstraintLayout root surfaces as
      // ClassCastException once the children are found.
      return new ViewMessageGoTapBinding((ConstraintLayout) rootView, messageGoTapIcon,
          messageGoTapTips);
    }
    // With both children absent, the break happens at the icon, so the message names
    // message_go_tap_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
