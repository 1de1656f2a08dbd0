/*
 * Inflates or wraps the view_message_loading layout and exposes its ConstraintLayout root and the
 * one ImageView inside it as typed fields. Both inflate overloads pass the resulting view to bind.
 * bind fails with a NullPointerException naming the icon's ID if the view cannot be found.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ViewMessageLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageLoadingIcon;

  private ViewMessageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageLoadingIcon) {
    this.rootView = rootView;
    this.messageLoadingIcon = messageLoadingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent is used only for layout parameters. The
    // addView below does the attaching, so passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_message_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.message_loading_icon;
      // Only rootView's descendants are searched. A null result breaks out with id still holding
      // this ID for the message.
      ImageView messageLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadingIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any other type than ConstraintLayout
      // throws ClassCastException.
      return new ViewMessageLoadingBinding((ConstraintLayout) rootView, messageLoadingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
