/*
 * Wraps the inflated friends list content layout so callers reach its root container and its
 * RecyclerView through typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which checks that the required child view exists and then builds the binding. bind can
 * also be called directly on a view inflated elsewhere, as long as that view is this layout's
 * root.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class LayoutFriendsListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, exposed under the root container's own name.
   */
  @NonNull
  public final ConstraintLayout landscapeFriendsListContent;

  @NonNull
  public final RecyclerView landscapeFriendsListContentRv;

  private LayoutFriendsListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout landscapeFriendsListContent,
      @NonNull RecyclerView landscapeFriendsListContentRv) {
    this.rootView = rootView;
    this.landscapeFriendsListContent = landscapeFriendsListContent;
    this.landscapeFriendsListContentRv = landscapeFriendsListContentRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendsListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendsListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent, while attaching is left to attachToParent below; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_friends_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendsListContentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, leaving id set
    // to the resource that was not found.
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout landscapeFriendsListContent = (ConstraintLayout) rootView;

      id = R.id.landscape_friends_list_content_rv;
      // Searches the views inside rootView and returns null when none has this id; a view of
      // another class at this id fails the cast here.
      RecyclerView landscapeFriendsListContentRv = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsListContentRv == null) {
        break missingId;
      }

      return new LayoutFriendsListContentBinding((ConstraintLayout) rootView,
          landscapeFriendsListContent, landscapeFriendsListContentRv);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
