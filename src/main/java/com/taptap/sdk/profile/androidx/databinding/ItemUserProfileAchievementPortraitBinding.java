/*
 * Binds a portrait achievement row, exposing its icon and its label and value texts as fields of
 * one holder rooted at a ConstraintLayout. inflate turns the portrait layout into views, attaches
 * them to parent only on request, then defers to bind, which searches the root's descendants for
 * each child by ID. The first missing child aborts the search with a NullPointerException carrying
 * that ID's resource name, so no partly filled holder is built. Child IDs and lookup order match
 * the landscape achievement binding.
 */
package com.taptap.sdk.profile.androidx.databinding;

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

import com.taptap.sdk.profile.androidx.R;

public final class ItemUserProfileAchievementPortraitBinding implements ViewBinding {
    /**
     * bind casts the given root to this type, so a differently rooted view throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemUserProfileAchievementIcon;

    @NonNull
    public final TextView itemUserProfileAchievementLabelText;

    @NonNull
    public final TextView itemUserProfileAchievementValueText;

    private ItemUserProfileAchievementPortraitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemUserProfileAchievementIcon,
            @NonNull TextView itemUserProfileAchievementLabelText,
            @NonNull TextView itemUserProfileAchievementValueText) {
        this.rootView = rootView;
        this.itemUserProfileAchievementIcon = itemUserProfileAchievementIcon;
        this.itemUserProfileAchievementLabelText = itemUserProfileAchievementLabelText;
        this.itemUserProfileAchievementValueText = itemUserProfileAchievementValueText;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserProfileAchievementPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): no parent layout params, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserProfileAchievementPortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from adding the view itself and makes it return the row's root;
        // attaching is done below when requested.
        View root = inflater.inflate(R.layout.item_user_profile_achievement_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserProfileAchievementPortraitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_user_profile_achievement_icon;
            ImageView itemUserProfileAchievementIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileAchievementIcon == null) {
                break missingId;
            }

            id = R.id.item_user_profile_achievement_label_text;
            TextView itemUserProfileAchievementLabelText = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileAchievementLabelText == null) {
                break missingId;
            }

            // Last of three lookups; reaching the constructor means all three returned non-null.
            id = R.id.item_user_profile_achievement_value_text;
            TextView itemUserProfileAchievementValueText = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileAchievementValueText == null) {
                break missingId;
            }

            return new ItemUserProfileAchievementPortraitBinding((ConstraintLayout) rootView,
                    itemUserProfileAchievementIcon, itemUserProfileAchievementLabelText,
                    itemUserProfileAchievementValueText);
        }
        // getResourceName maps the failed int ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
