/*
 * Holds typed references to the user-profile dialog's views: a LinearLayout root and a
 * RecyclerView inside it. Both inflate overloads pass the new root to bind, which finds the list
 * by ID or throws a NullPointerException naming the missing resource.
 */
package com.taptap.sdk.profile.androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.profile.androidx.R;

public final class DialogFragmentUserProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcv;

    /**
     * Same object as the root view; bind takes it from the root rather than from a lookup.
     */
    @NonNull
    public final LinearLayout userProfileDialogContainer;

    private DialogFragmentUserProfileBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcv, @NonNull LinearLayout userProfileDialogContainer) {
        this.rootView = rootView;
        this.rcv = rcv;
        this.userProfileDialogContainer = userProfileDialogContainer;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not parent; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_fragment_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentUserProfileBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below with id still holding the ID not found.
        missingId: {
            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root itself is taken by cast
            // and must be a LinearLayout.
            LinearLayout userProfileDialogContainer = (LinearLayout) rootView;

            return new DialogFragmentUserProfileBinding((LinearLayout) rootView, rcv,
                    userProfileDialogContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
