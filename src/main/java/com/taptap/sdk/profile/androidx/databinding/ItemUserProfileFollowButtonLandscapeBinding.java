/*
 * Gives typed access to the follow button in the landscape profile layout, a TextView under a
 * LinearLayout root. inflate builds the layout and forwards its root to bind, which finds the
 * button by ID or throws a NullPointerException naming the missing ID.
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

public final class ItemUserProfileFollowButtonLandscapeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TextView found by ID; bind fails rather than leave it null.
     */
    @NonNull
    public final TextView itemUserProfileFollowBtn;

    private ItemUserProfileFollowButtonLandscapeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemUserProfileFollowBtn) {
        this.rootView = rootView;
        this.itemUserProfileFollowBtn = itemUserProfileFollowBtn;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserProfileFollowButtonLandscapeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attachment; the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserProfileFollowButtonLandscapeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_user_profile_follow_button_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserProfileFollowButtonLandscapeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_user_profile_follow_btn;
            TextView itemUserProfileFollowBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileFollowBtn == null) {
                break missingId;
            }

            // The root is cast, so the layout must be rooted at a LinearLayout.
            return new ItemUserProfileFollowButtonLandscapeBinding((LinearLayout) rootView,
                    itemUserProfileFollowBtn);
        }
        // id still holds the button ID here, as it is the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
