/*
 * Wraps the layout for a single action row of a settings list and gives typed access to its
 * LinearLayout root and one text view. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass a view they already hold to bind. The binding
 * object exists only after bind has found the child it needs.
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
 * The constructor is private and only bind calls it, after a null check, so every instance holds a
 * text view that was found.
 */
public final class ComTaptapSdkFriendsSettingsMoreActionListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvButtonText;

  private ComTaptapSdkFriendsSettingsMoreActionListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.tvButtonText = tvButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComTaptapSdkFriendsSettingsMoreActionListitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComTaptapSdkFriendsSettingsMoreActionListitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets the parent supply layout
    // parameters without attaching the view. The view is attached by hand below, so when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.com_taptap_sdk_friends_settings_more_action_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComTaptapSdkFriendsSettingsMoreActionListitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.tv_button_text;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when the
      // child lookup succeeded.
      return new ComTaptapSdkFriendsSettingsMoreActionListitemBinding((LinearLayout) rootView,
          tvButtonText);
    }
    // getResourceName turns the numeric id left in "id" into its full resource name, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
