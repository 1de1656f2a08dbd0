/*
 * Holds the label and value TextViews of a portrait game-duration row, rooted at a
 * ConstraintLayout. inflate builds the portrait layout and defers to bind, which checks both
 * children exist beneath the root in label-then-value order. A missing child ends in a
 * NullPointerException with its resource name; the IDs are the same as the landscape variant's.
 */
package com.taptap.sdk.profile.androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.profile.androidx.R;

public final class ItemUserProfileGameDurationPortraitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set only after its lookup succeeded; all fields are final, so a holder never changes which
     * views it points to.
     */
    @NonNull
    public final TextView itemUserProfileGameDurationLabel;

    @NonNull
    public final TextView itemUserProfileGameDurationValue;

    private ItemUserProfileGameDurationPortraitBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemUserProfileGameDurationLabel,
            @NonNull TextView itemUserProfileGameDurationValue) {
        this.rootView = rootView;
        this.itemUserProfileGameDurationLabel = itemUserProfileGameDurationLabel;
        this.itemUserProfileGameDurationValue = itemUserProfileGameDurationValue;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserProfileGameDurationPortraitBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserProfileGameDurationPortraitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate hand back this row's root instead of parent; the add below happens
        // only when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_user_profile_game_duration_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserProfileGameDurationPortraitBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any break jumps past the return to the throw.
        missingId: {
            id = R.id.item_user_profile_game_duration_label;
            TextView itemUserProfileGameDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileGameDurationLabel == null) {
                break missingId;
            }

            id = R.id.item_user_profile_game_duration_value;
            TextView itemUserProfileGameDurationValue = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileGameDurationValue == null) {
                break missingId;
            }

            // Reached only if both lookups found their views; the root cast requires a
            // ConstraintLayout.
            return new ItemUserProfileGameDurationPortraitBinding((ConstraintLayout) rootView,
                    itemUserProfileGameDurationLabel, itemUserProfileGameDurationValue);
        }
        // id is the last ID tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
