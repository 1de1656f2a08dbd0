/*
 * Binds the landscape friends list body, exposing its root, the friends RecyclerView and an
 * EmptyTipsView as typed fields. The inflate overloads create the view and pass it to bind. bind
 * looks up the list first and the empty view second. If either is missing, bind throws with that
 * view's resource name instead of returning a partial binding.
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
import com.taptap.sdk.relation.internal.ui.widgets.EmptyTipsView;

public final class LayoutLandscapeFriendsListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, exposed under the content container's own name.
   */
  @NonNull
  public final ConstraintLayout landscapeFriendsListContent;

  @NonNull
  public final RecyclerView landscapeFriendsListContentRv;

  /**
   * Must be an EmptyTipsView in the layout; a view of another class at this id fails the cast in
   * bind.
   */
  @NonNull
  public final EmptyTipsView landscapeFriendsListEmptyContainer;

  private LayoutLandscapeFriendsListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout landscapeFriendsListContent,
      @NonNull RecyclerView landscapeFriendsListContentRv,
      @NonNull EmptyTipsView landscapeFriendsListEmptyContainer) {
    this.rootView = rootView;
    this.landscapeFriendsListContent = landscapeFriendsListContent;
    this.landscapeFriendsListContentRv = landscapeFriendsListContentRv;
    this.landscapeFriendsListEmptyContainer = landscapeFriendsListEmptyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandscapeFriendsListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandscapeFriendsListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params for that parent
    // without adding it; the add happens only under attachToParent, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_landscape_friends_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandscapeFriendsListContentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor; id then names the lookup that returned null.
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before any
      // child is searched.
      ConstraintLayout landscapeFriendsListContent = (ConstraintLayout) rootView;

      id = R.id.landscape_friends_list_content_rv;
      RecyclerView landscapeFriendsListContentRv = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsListContentRv == null) {
        break missingId;
      }

      // Checked after the list; if both are missing, only the list's id appears in the error.
      id = R.id.landscape_friends_list_empty_container;
      EmptyTipsView landscapeFriendsListEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsListEmptyContainer == null) {
        break missingId;
      }

      return new LayoutLandscapeFriendsListContentBinding((ConstraintLayout) rootView,
          landscapeFriendsListContent, landscapeFriendsListContentRv,
          landscapeFriendsListEmptyContainer);
    }
    // Runs only after a break, turning the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
