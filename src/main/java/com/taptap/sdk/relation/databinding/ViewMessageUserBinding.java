/*
 * Holds typed references to the views of the message-user layout so callers avoid repeated
 * lookups. Callers get an instance from inflate, which builds the layout, or from bind, which
 * wraps a view tree that already exists. Both paths end in bind, which looks up each child by ID
 * and stops with an error if one is absent. getRoot returns the top-level ConstraintLayout.
 */
package com.taptap.sdk.relation.databinding;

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

import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.widgets.MessageGoTapView;

public final class ViewMessageUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MessageGoTapView goTapTips;

    @NonNull
    public final ImageView messageUserAvatar;

    @NonNull
    public final View messageUserBottomDivider;

    /**
     * The same object as rootView, because bind casts the root view itself instead of looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout messageUserContainer;

    @NonNull
    public final TextView messageUserDesc;

    @NonNull
    public final TextView messageUserName;

    private ViewMessageUserBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MessageGoTapView goTapTips,
            @NonNull ImageView messageUserAvatar,
            @NonNull View messageUserBottomDivider,
            @NonNull ConstraintLayout messageUserContainer,
            @NonNull TextView messageUserDesc,
            @NonNull TextView messageUserName
    ) {
        this.rootView = rootView;
        this.goTapTips = goTapTips;
        this.messageUserAvatar = messageUserAvatar;
        this.messageUserBottomDivider = messageUserBottomDivider;
        this.messageUserContainer = messageUserContainer;
        this.messageUserDesc = messageUserDesc;
        this.messageUserName = messageUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMessageUserBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always given false, so it never attaches the view; attaching is done
        // below instead. A parent is still passed so the root's layout parameters from the XML are
        // built for that parent.
        View root = inflater.inflate(R.layout.view_message_user, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMessageUserBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's ID and the error below names the first missing view. Lookups run in field order.
        int id = R.id.go_tap_tips;
        MessageGoTapView goTapTips = ViewBindings.findChildViewById(rootView, id);
        if (goTapTips != null) {
            id = R.id.message_user_avatar;
            ImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (messageUserAvatar != null) {
                id = R.id.message_user_bottom_divider;
                View messageUserBottomDivider = ViewBindings.findChildViewById(rootView, id);
                if (messageUserBottomDivider != null) {
                    // The root is cast without a check, so binding a view that is not a
                    // ConstraintLayout throws ClassCastException.
                    ConstraintLayout messageUserContainer = (ConstraintLayout) rootView;

                    id = R.id.message_user_desc;
                    TextView messageUserDesc = ViewBindings.findChildViewById(rootView, id);
                    if (messageUserDesc != null) {
                        id = R.id.message_user_name;
                        TextView messageUserName = ViewBindings.findChildViewById(rootView, id);
                        if (messageUserName != null) {
                            return new ViewMessageUserBinding((ConstraintLayout) rootView, goTapTips,
                                    messageUserAvatar, messageUserBottomDivider, messageUserContainer, messageUserDesc,
                                    messageUserName);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
