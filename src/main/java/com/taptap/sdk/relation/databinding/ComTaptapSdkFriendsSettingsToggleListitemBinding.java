/*
 * Binds a settings row that pairs an on/off switch with a title text, exposing both children and
 * the LinearLayout root. Both inflate overloads inflate the layout detached, attach it only on
 * request, and hand it to bind. bind resolves the switch and then the title, and it throws on the
 * first one it cannot find, so callers receive either a complete binding or an exception.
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

import com.taptap.sdk.components.androidx.toggle.SwitchButton;
import com.taptap.sdk.relation.R;

/**
 * The switch field uses the SwitchButton type from the components library, so callers get its own
 * API without casting.
 */
public final class ComTaptapSdkFriendsSettingsToggleListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton switchToggle;

  @NonNull
  public final TextView tvToggleTitle;

  private ComTaptapSdkFriendsSettingsToggleListitemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchToggle, @NonNull TextView tvToggleTitle) {
    this.rootView = rootView;
    this.switchToggle = switchToggle;
    this.tvToggleTitle = tvToggleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComTaptapSdkFriendsSettingsToggleListitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComTaptapSdkFriendsSettingsToggleListitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with the parent supplied keeps the parent's layout parameters. When
    // attachToParent is true, addView below runs and parent must not be null.
    View root = inflater.inflate(R.layout.com_taptap_sdk_friends_settings_toggle_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComTaptapSdkFriendsSettingsToggleListitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      // The switch is looked up first, so when both children are missing, the error names this id.
      // A view with this id that is not a SwitchButton makes the assignment throw
      // ClassCastException.
      id = R.id.switch_toggle;
      SwitchButton switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      // This lookup is reached only after the switch was found.
      id = R.id.tv_toggle_title;
      TextView tvToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleTitle == null) {
        break missingId;
      }

      // Both children are known to be non-null at this point. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ComTaptapSdkFriendsSettingsToggleListitemBinding((LinearLayout) rootView,
          switchToggle, tvToggleTitle);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
