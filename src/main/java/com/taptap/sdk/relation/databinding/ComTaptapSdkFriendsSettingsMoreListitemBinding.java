/*
 * Binds a settings list row holding an icon, an action text and a label text, and hands callers
 * non-null references to the three children and the LinearLayout root. Both inflate overloads end
 * in bind. bind looks the children up in a fixed order and either builds the binding with all
 * three or throws, naming the first one that is absent.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ComTaptapSdkFriendsSettingsMoreListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivButtonIcon;

  @NonNull
  public final TextView tvButtonAction;

  @NonNull
  public final TextView tvButtonText;

  private ComTaptapSdkFriendsSettingsMoreListitemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivButtonIcon, @NonNull TextView tvButtonAction,
      @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.ivButtonIcon = ivButtonIcon;
    this.tvButtonAction = tvButtonAction;
    this.tvButtonText = tvButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComTaptapSdkFriendsSettingsMoreListitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComTaptapSdkFriendsSettingsMoreListitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below only on request. This keeps the parent's
    // layout parameters while leaving attachment to the caller, and it means attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.com_taptap_sdk_friends_settings_more_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComTaptapSdkFriendsSettingsMoreListitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      // The lookups run in the order icon, then action text, then label text, and the first null
      // ends the search. For example, if both the icon and the label are missing, only the icon's
      // id is reported and the label is never looked up.
      id = R.id.iv_button_icon;
      ImageView ivButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonIcon == null) {
        break missingId;
      }

      id = R.id.tv_button_action;
      TextView tvButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonAction == null) {
        break missingId;
      }

      id = R.id.tv_button_text;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      // The result is built only when all three lookups returned views. The cast to LinearLayout
      // throws ClassCastException for any other root type.
      return new ComTaptapSdkFriendsSettingsMoreListitemBinding((LinearLayout) rootView,
          ivButtonIcon, tvButtonAction, tvButtonText);
    }
    // "id" still holds the id of the lookup that failed, and getResourceName converts it to a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
