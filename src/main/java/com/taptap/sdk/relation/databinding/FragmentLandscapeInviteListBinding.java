/*
 * Connects the fragment_landscape_invite_list layout to typed, final references for its ten
 * required child views. These include two separate RecyclerViews, a search widget, an edit field
 * and a nested ConstraintLayout holding the send controls. inflate builds the tree and passes it
 * to bind. bind finds each child by id in a fixed order and constructs the binding only when all
 * of them exist. Otherwise it throws NullPointerException naming the first missing id. The views
 * stay owned by the tree; this object only keeps references to them.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.widgets.EmptyTipsView;
import com.taptap.sdk.relation.internal.ui.widgets.SearchWidget;

public final class FragmentLandscapeInviteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landscapeInviteListClose;

  @NonNull
  public final EmptyTipsView landscapeInviteListEmptyContainer;

  @NonNull
  public final RecyclerView landscapeInviteListRv;

  @NonNull
  public final SearchWidget landscapeInviteListSearch;

  @NonNull
  public final TextView landscapeInviteListTitle;

  @NonNull
  public final TextView landscapeInviteSendButton;

  /**
   * A second ConstraintLayout inside the tree, distinct from the root; it is found by its own id
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout landscapeInviteSendContainer;

  @NonNull
  public final EditText landscapeInviteSendEdit;

  @NonNull
  public final RecyclerView landscapeInviteSendRv;

  @NonNull
  public final TextView landscapeInviteSendText;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private FragmentLandscapeInviteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landscapeInviteListClose,
      @NonNull EmptyTipsView landscapeInviteListEmptyContainer,
      @NonNull RecyclerView landscapeInviteListRv,
      @NonNull SearchWidget landscapeInviteListSearch, @NonNull TextView landscapeInviteListTitle,
      @NonNull TextView landscapeInviteSendButton,
      @NonNull ConstraintLayout landscapeInviteSendContainer,
      @NonNull EditText landscapeInviteSendEdit, @NonNull RecyclerView landscapeInviteSendRv,
      @NonNull TextView landscapeInviteSendText) {
    this.rootView = rootView;
    this.landscapeInviteListClose = landscapeInviteListClose;
    this.landscapeInviteListEmptyContainer = landscapeInviteListEmptyContainer;
    this.landscapeInviteListRv = landscapeInviteListRv;
    this.landscapeInviteListSearch = landscapeInviteListSearch;
    this.landscapeInviteListTitle = landscapeInviteListTitle;
    this.landscapeInviteSendButton = landscapeInviteSendButton;
    this.landscapeInviteSendContainer = landscapeInviteSendContainer;
    this.landscapeInviteSendEdit = landscapeInviteSendEdit;
    this.landscapeInviteSendRv = landscapeInviteSendRv;
    this.landscapeInviteSendText = landscapeInviteSendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container; prefer the three-argument
    // form when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply LayoutParams; the false flag keeps inflation from
    // attaching, which happens below on request.
    View root = inflater.inflate(R.layout.fragment_landscape_invite_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. If bind later throws, the root
      // is already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeInviteListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found, so
    // only one error path is needed.
    missingId: {
      id = R.id.landscape_invite_list_close;
      ImageView landscapeInviteListClose = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListClose == null) {
        break missingId;
      }

      id = R.id.landscape_invite_list_empty_container;
      EmptyTipsView landscapeInviteListEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListEmptyContainer == null) {
        break missingId;
      }

      id = R.id.landscape_invite_list_rv;
      RecyclerView landscapeInviteListRv = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListRv == null) {
        break missingId;
      }

      id = R.id.landscape_invite_list_search;
      SearchWidget landscapeInviteListSearch = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListSearch == null) {
        break missingId;
      }

      id = R.id.landscape_invite_list_title;
      TextView landscapeInviteListTitle = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteListTitle == null) {
        break missingId;
      }

      id = R.id.landscape_invite_send_button;
      TextView landscapeInviteSendButton = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteSendButton == null) {
        break missingId;
      }

      id = R.id.landscape_invite_send_container;
      ConstraintLayout landscapeInviteSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteSendContainer == null) {
        break missingId;
      }

      id = R.id.landscape_invite_send_edit;
      EditText landscapeInviteSendEdit = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteSendEdit == null) {
        break missingId;
      }

      id = R.id.landscape_invite_send_rv;
      RecyclerView landscapeInviteSendRv = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteSendRv == null) {
        break missingId;
      }

      id = R.id.landscape_invite_send_text;
      TextView landscapeInviteSendText = ViewBindings.findChildViewById(rootView, id);
      if (landscapeInviteSendText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the views are passed in the same order as the
      // constructor's parameters.
      return new FragmentLandscapeInviteListBinding((ConstraintLayout) rootView,
          landscapeInviteListClose, landscapeInviteListEmptyContainer, landscapeInviteListRv,
          landscapeInviteListSearch, landscapeInviteListTitle, landscapeInviteSendButton,
          landscapeInviteSendContainer, landscapeInviteSendEdit, landscapeInviteSendRv,
          landscapeInviteSendText);
    }
    // For example, if only landscape_invite_send_rv is absent, the nine lookups before it succeed,
    // id holds R.id.landscape_invite_send_rv, and the message names
    // package:id/landscape_invite_send_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
