/*
 * Binds a settings list title row, pairing its LinearLayout root with a single text view. The two
 * inflate methods create the view hierarchy and pass it to bind. A caller that already has the
 * inflated view can call bind directly. Either path yields an object only when the text view is
 * present.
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
 * Only bind creates instances, and it does so after checking the child, so tvButtonText is never
 * null in a live binding.
 */
public final class ComTaptapSdkFriendsSettingsTitleListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvButtonText;

  private ComTaptapSdkFriendsSettingsTitleListitemBinding(@NonNull LinearLayout rootView,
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
  public static ComTaptapSdkFriendsSettingsTitleListitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComTaptapSdkFriendsSettingsTitleListitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false keeps its layout parameters on the row. Attaching
    // happens below only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.com_taptap_sdk_friends_settings_title_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComTaptapSdkFriendsSettingsTitleListitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      // The lookup is scoped to the given root, so a view with this id elsewhere in the window
      // does not count.
      id = R.id.tv_button_text;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ComTaptapSdkFriendsSettingsTitleListitemBinding((LinearLayout) rootView,
          tvButtonText);
    }
    // The failure path reads the id left in "id" and reports it by resource name rather than as a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
