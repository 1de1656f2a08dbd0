/*
 * Gives typed access to the six views of the landscape profile header: avatar image,
 * RoundedImageView background, close button image, title-bar FrameLayout, title text and username
 * text, all under a ConstraintLayout root. inflate creates the header, adds it to parent only when
 * asked, and passes it to bind. bind looks the children up by ID in a fixed order and returns a
 * holder only when all six are found. The first missing child stops the search and produces a
 * NullPointerException that names its resource, so later children are not checked.
 */
package com.taptap.sdk.profile.androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.components.androidx.widgets.RoundedImageView;
import com.taptap.sdk.profile.androidx.R;

public final class ItemUserProfileHeaderLandscapeBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so the header layout must be rooted at one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemUserProfileHeaderAvatarIv;

    @NonNull
    public final RoundedImageView itemUserProfileHeaderBackground;

    @NonNull
    public final ImageView itemUserProfileHeaderCloseBtn;

    /**
     * FrameLayout found by ID; the title text is looked up separately from the root, not from
     * inside this bar.
     */
    @NonNull
    public final FrameLayout itemUserProfileHeaderTitleBar;

    @NonNull
    public final TextView itemUserProfileHeaderTitleText;

    @NonNull
    public final TextView itemUserProfileHeaderUsername;

    private ItemUserProfileHeaderLandscapeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemUserProfileHeaderAvatarIv,
            @NonNull RoundedImageView itemUserProfileHeaderBackground,
            @NonNull ImageView itemUserProfileHeaderCloseBtn,
            @NonNull FrameLayout itemUserProfileHeaderTitleBar,
            @NonNull TextView itemUserProfileHeaderTitleText,
            @NonNull TextView itemUserProfileHeaderUsername) {
        this.rootView = rootView;
        this.itemUserProfileHeaderAvatarIv = itemUserProfileHeaderAvatarIv;
        this.itemUserProfileHeaderBackground = itemUserProfileHeaderBackground;
        this.itemUserProfileHeaderCloseBtn = itemUserProfileHeaderCloseBtn;
        this.itemUserProfileHeaderTitleBar = itemUserProfileHeaderTitleBar;
        this.itemUserProfileHeaderTitleText = itemUserProfileHeaderTitleText;
        this.itemUserProfileHeaderUsername = itemUserProfileHeaderUsername;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserProfileHeaderLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserProfileHeaderLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the header root, not parent; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_user_profile_header_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserProfileHeaderLandscapeBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order: avatar, background, close button, title bar, title text, username; a null
        // result breaks to the throw.
        missingId: {
            id = R.id.item_user_profile_header_avatar_iv;
            ImageView itemUserProfileHeaderAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileHeaderAvatarIv == null) {
                break missingId;
            }

            id = R.id.item_user_profile_header_background;
            RoundedImageView itemUserProfileHeaderBackground = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileHeaderBackground == null) {
                break missingId;
            }

            // Worked case: avatar and background found, close button missing, so id holds the
            // close-button ID and the title bar, title text and username lookups never run.
            id = R.id.item_user_profile_header_close_btn;
            ImageView itemUserProfileHeaderCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileHeaderCloseBtn == null) {
                break missingId;
            }

            id = R.id.item_user_profile_header_title_bar;
            FrameLayout itemUserProfileHeaderTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileHeaderTitleBar == null) {
                break missingId;
            }

            id = R.id.item_user_profile_header_title_text;
            TextView itemUserProfileHeaderTitleText = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileHeaderTitleText == null) {
                break missingId;
            }

            id = R.id.item_user_profile_header_username;
            TextView itemUserProfileHeaderUsername = ViewBindings.findChildViewById(rootView, id);
            if (itemUserProfileHeaderUsername == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views.
            return new ItemUserProfileHeaderLandscapeBinding((ConstraintLayout) rootView,
                    itemUserProfileHeaderAvatarIv, itemUserProfileHeaderBackground,
                    itemUserProfileHeaderCloseBtn, itemUserProfileHeaderTitleBar,
                    itemUserProfileHeaderTitleText, itemUserProfileHeaderUsername);
        }
        // Only the first missing ID is reported even if several children are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
