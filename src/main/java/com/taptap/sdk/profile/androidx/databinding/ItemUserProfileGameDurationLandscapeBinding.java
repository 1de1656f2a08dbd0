/*
 * Exposes the label and value texts of a landscape game-duration row under a ConstraintLayout
 * root. inflate creates the row, attaches it to parent only if asked, and passes it to bind, which
 * looks up the label and then the value by ID. If either is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning a holder.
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

public final class ItemUserProfileGameDurationLandscapeBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so the layout root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemUserProfileGameDurationLabel;

    @NonNull
    public final TextView itemUserProfileGameDurationValue;

    private ItemUserProfileGameDurationLandscapeBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemUserProfileGameDurationLandscapeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserProfileGameDurationLandscapeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row root; parent only sets layout params,
        // and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_profile_game_duration_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserProfileGameDurationLandscapeBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here to the throw, skipping the rest.
        missingId: {
            id = R.id.item_user_profile_game_duration_label;
            TextView itemUserProfileGameDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileGameDurationLabel == null) {
                break missingId;
            }

            // Reassigning id first means that, with the label found and the value missing, the
            // error names the value ID.
            id = R.id.item_user_profile_game_duration_value;
            TextView itemUserProfileGameDurationValue = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileGameDurationValue == null) {
                break missingId;
            }

            return new ItemUserProfileGameDurationLandscapeBinding((ConstraintLayout) rootView,
                    itemUserProfileGameDurationLabel, itemUserProfileGameDurationValue);
        }
        // Builds the error text from the full resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
