/*
 * Gives typed access to a landscape achievement row: an icon plus label and value texts under a
 * ConstraintLayout root. inflate creates the view, optionally adds it to a parent, and hands it to
 * bind; callers holding an existing view call bind directly. bind looks up the three children in a
 * fixed order and stops at the first missing one, so a returned holder has every field set. The
 * child IDs are the same ones the portrait achievement binding uses; only the inflated layout
 * differs.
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

public final class ItemUserProfileAchievementLandscapeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's root
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemUserProfileAchievementIcon;

    @NonNull
    public final TextView itemUserProfileAchievementLabelText;

    @NonNull
    public final TextView itemUserProfileAchievementValueText;

    private ItemUserProfileAchievementLandscapeBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemUserProfileAchievementLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserProfileAchievementLandscapeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the row itself; parent, if any, only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.item_user_profile_achievement_landscape, parent, false);
        // parent must be non-null here, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserProfileAchievementLandscapeBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out to the throw below.
        missingId: {
            id = R.id.item_user_profile_achievement_icon;
            ImageView itemUserProfileAchievementIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileAchievementIcon == null) {
                break missingId;
            }

            // id is reset before each lookup so the error names the child that failed: if the icon
            // is found but the label is not, id holds the label ID and later lookups are skipped.
            id = R.id.item_user_profile_achievement_label_text;
            TextView itemUserProfileAchievementLabelText = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileAchievementLabelText == null) {
                break missingId;
            }

            id = R.id.item_user_profile_achievement_value_text;
            TextView itemUserProfileAchievementValueText = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileAchievementValueText == null) {
                break missingId;
            }

            return new ItemUserProfileAchievementLandscapeBinding((ConstraintLayout) rootView,
                    itemUserProfileAchievementIcon, itemUserProfileAchievementLabelText,
                    itemUserProfileAchievementValueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
