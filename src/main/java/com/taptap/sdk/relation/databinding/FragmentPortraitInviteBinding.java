/*
 * Binds the invite layout, rooted in a ConstraintLayout, to ten typed child views: a title, a
 * close icon, an empty-state view, two RecyclerViews, a search widget, and the send views
 * (container, edit box, button and text). Both inflate overloads end in bind, which resolves each
 * child in a fixed order and only then calls the private constructor, so a returned binding
 * carries no null field. Each lookup searches all of the root's descendants, so nested views are
 * found as well as direct children.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.widgets.EmptyTipsView;
import com.taptap.sdk.relation.internal.ui.widgets.SearchWidget;

/**
 * Holds no state beyond the final view references, so an instance stays valid for as long as the
 * views it points to.
 */
public final class FragmentPortraitInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView portraitApplyListTitle;

  @NonNull
  public final AppCompatImageView portraitFriendsListCloseIcon;

  @NonNull
  public final EmptyTipsView portraitInviteListEmptyContainer;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; callers must attach them before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView portraitInviteListRv;

  @NonNull
  public final SearchWidget portraitInviteSearchWidget;

  @NonNull
  public final TextView portraitInviteSendButton;

  @NonNull
  public final ConstraintLayout portraitInviteSendContainer;

  @NonNull
  public final EditText portraitInviteSendEdit;

  @NonNull
  public final RecyclerView portraitInviteSendRv;

  @NonNull
  public final TextView portraitInviteSendText;

  /**
   * The constructor is private, so bind is the only way to create an instance and its checks
   * cannot be skipped.
   */
  private FragmentPortraitInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView portraitApplyListTitle,
      @NonNull AppCompatImageView portraitFriendsListCloseIcon,
      @NonNull EmptyTipsView portraitInviteListEmptyContainer,
      @NonNull RecyclerView portraitInviteListRv,
      @NonNull SearchWidget portraitInviteSearchWidget, @NonNull TextView portraitInviteSendButton,
      @NonNull ConstraintLayout portraitInviteSendContainer,
      @NonNull EditText portraitInviteSendEdit, @NonNull RecyclerView portraitInviteSendRv,
      @NonNull TextView portraitInviteSendText) {
    this.rootView = rootView;
    this.portraitApplyListTitle = portraitApplyListTitle;
    this.portraitFriendsListCloseIcon = portraitFriendsListCloseIcon;
    this.portraitInviteListEmptyContainer = portraitInviteListEmptyContainer;
    this.portraitInviteListRv = portraitInviteListRv;
    this.portraitInviteSearchWidget = portraitInviteSearchWidget;
    this.portraitInviteSendButton = portraitInviteSendButton;
    this.portraitInviteSendContainer = portraitInviteSendContainer;
    this.portraitInviteSendEdit = portraitInviteSendEdit;
    this.portraitInviteSendRv = portraitInviteSendRv;
    this.portraitInviteSendText = portraitInviteSendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortraitInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, layout attributes on the XML root
    // are not turned into layout params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is wanted. The explicit addView below does
    // the attaching, which keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_portrait_invite, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitInviteBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Ten checks run in order, and the first one that fails leaves the block with its id set. For
    // example, a layout missing only portrait_invite_send_edit passes seven lookups and reports
    // that id on the eighth.
    missingId: {
      id = R.id.portrait_apply_list_title;
      TextView portraitApplyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListTitle == null) {
        break missingId;
      }

      id = R.id.portrait_friends_list_close_icon;
      // If the view with this id exists but is not an AppCompatImageView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      AppCompatImageView portraitFriendsListCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitFriendsListCloseIcon == null) {
        break missingId;
      }

      id = R.id.portrait_invite_list_empty_container;
      EmptyTipsView portraitInviteListEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteListEmptyContainer == null) {
        break missingId;
      }

      id = R.id.portrait_invite_list_rv;
      RecyclerView portraitInviteListRv = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteListRv == null) {
        break missingId;
      }

      id = R.id.portrait_invite_search_widget;
      SearchWidget portraitInviteSearchWidget = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteSearchWidget == null) {
        break missingId;
      }

      id = R.id.portrait_invite_send_button;
      TextView portraitInviteSendButton = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteSendButton == null) {
        break missingId;
      }

      id = R.id.portrait_invite_send_container;
      // The send container is looked up like any leaf view; the other send views are bound
      // independently of it and are not searched for inside it.
      ConstraintLayout portraitInviteSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteSendContainer == null) {
        break missingId;
      }

      id = R.id.portrait_invite_send_edit;
      EditText portraitInviteSendEdit = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteSendEdit == null) {
        break missingId;
      }

      id = R.id.portrait_invite_send_rv;
      RecyclerView portraitInviteSendRv = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteSendRv == null) {
        break missingId;
      }

      id = R.id.portrait_invite_send_text;
      TextView portraitInviteSendText = ViewBindings.findChildViewById(rootView, id);
      if (portraitInviteSendText == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new FragmentPortraitInviteBinding((ConstraintLayout) rootView, portraitApplyListTitle,
          portraitFriendsListCloseIcon, portraitInviteListEmptyContainer, portraitInviteListRv,
          portraitInviteSearchWidget, portraitInviteSendButton, portraitInviteSendContainer,
          portraitInviteSendEdit, portraitInviteSendRv, portraitInviteSendText);
    }
    // Reached only through a break, with id holding the lookup that failed. The message carries
    // the resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
