/*
 * Wraps the portrait follow-button layout: a LinearLayout root holding one TextView button,
 * reachable as a typed field. Both inflate overloads end in bind, which requires the button to
 * exist below the root and otherwise throws a NullPointerException with the ID's resource name.
 * Lookup matches the landscape variant; only the layout differs.
 */
package com.taptap.sdk.profile.androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.profile.androidx.R;

public final class ItemUserProfileFollowButtonPortraitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null once built: bind throws before construction if it is absent.
     */
    @NonNull
    public final TextView itemUserProfileFollowBtn;

    private ItemUserProfileFollowButtonPortraitBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemUserProfileFollowBtn) {
        this.rootView = rootView;
        this.itemUserProfileFollowBtn = itemUserProfileFollowBtn;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserProfileFollowButtonPortraitBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserProfileFollowButtonPortraitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, not parent, because attachToRoot is false; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_profile_follow_button_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserProfileFollowButtonPortraitBinding bind(@NonNull View rootView) {
        int id;
        // With one required child, a break here always means the button lookup failed.
        missingId: {
            id = R.id.item_user_profile_follow_btn;
            TextView itemUserProfileFollowBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileFollowBtn == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemUserProfileFollowButtonPortraitBinding((LinearLayout) rootView,
                    itemUserProfileFollowBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
