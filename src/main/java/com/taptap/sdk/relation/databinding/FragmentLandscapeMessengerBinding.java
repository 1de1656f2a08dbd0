/*
 * Connects the fragment_landscape_messenger layout to typed, final references for eight required
 * children. They include a chat container, an empty-tips view, a chat view, a friends list view, a
 * divider, and a close panel with its back and background images. The inflate overloads build the
 * tree and end in bind. bind checks each child by id in declaration order and builds the binding
 * only when all eight are present. Otherwise it throws NullPointerException naming the first id it
 * could not find.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.landscape.chat.LandscapeChatView;
import com.taptap.sdk.relation.internal.ui.landscape.friendslist.LandscapeFriendsView;
import com.taptap.sdk.relation.internal.ui.widgets.EmptyTipsView;

public final class FragmentLandscapeMessengerBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout landscapeChatContainer;

  @NonNull
  public final EmptyTipsView landscapeChatEmptyTipsView;

  @NonNull
  public final LandscapeChatView landscapeChatView;

  /**
   * Typed as plain View, so any view type at landscape_friends_divider passes bind's lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View landscapeFriendsDivider;

  @NonNull
  public final LandscapeFriendsView landscapeFriendsListView;

  /**
   * A ConstraintLayout child found by id, apart from the root. Its back and background images are
   * looked up from the root too, not from this panel.
   */
  @NonNull
  public final ConstraintLayout landscapeMessengerClosePanel;

  @NonNull
  public final ImageView landscapeMessengerClosePanelBack;

  @NonNull
  public final AppCompatImageView landscapeMessengerClosePanelBg;

  /**
   * Reachable only through bind, which has already null-checked every view passed here.
   */
  private FragmentLandscapeMessengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout landscapeChatContainer,
      @NonNull EmptyTipsView landscapeChatEmptyTipsView,
      @NonNull LandscapeChatView landscapeChatView, @NonNull View landscapeFriendsDivider,
      @NonNull LandscapeFriendsView landscapeFriendsListView,
      @NonNull ConstraintLayout landscapeMessengerClosePanel,
      @NonNull ImageView landscapeMessengerClosePanelBack,
      @NonNull AppCompatImageView landscapeMessengerClosePanelBg) {
    this.rootView = rootView;
    this.landscapeChatContainer = landscapeChatContainer;
    this.landscapeChatEmptyTipsView = landscapeChatEmptyTipsView;
    this.landscapeChatView = landscapeChatView;
    this.landscapeFriendsDivider = landscapeFriendsDivider;
    this.landscapeFriendsListView = landscapeFriendsListView;
    this.landscapeMessengerClosePanel = landscapeMessengerClosePanel;
    this.landscapeMessengerClosePanelBack = landscapeMessengerClosePanelBack;
    this.landscapeMessengerClosePanelBg = landscapeMessengerClosePanelBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapeMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; the false flag leaves attaching to the
    // step below.
    View root = inflater.inflate(R.layout.fragment_landscape_messenger, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. The root is
    // attached before bind runs, so it stays attached if bind fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapeMessengerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the id that failed.
    missingId: {
      id = R.id.landscape_chat_container;
      FrameLayout landscapeChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatContainer == null) {
        break missingId;
      }

      id = R.id.landscape_chat_empty_tips_view;
      EmptyTipsView landscapeChatEmptyTipsView = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatEmptyTipsView == null) {
        break missingId;
      }

      id = R.id.landscape_chat_view;
      LandscapeChatView landscapeChatView = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatView == null) {
        break missingId;
      }

      id = R.id.landscape_friends_divider;
      View landscapeFriendsDivider = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsDivider == null) {
        break missingId;
      }

      id = R.id.landscape_friends_list_view;
      LandscapeFriendsView landscapeFriendsListView = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsListView == null) {
        break missingId;
      }

      id = R.id.landscape_messenger_close_panel;
      ConstraintLayout landscapeMessengerClosePanel = ViewBindings.findChildViewById(rootView, id);
      if (landscapeMessengerClosePanel == null) {
        break missingId;
      }

      id = R.id.landscape_messenger_close_panel_back;
      ImageView landscapeMessengerClosePanelBack = ViewBindings.findChildViewById(rootView, id);
      if (landscapeMessengerClosePanelBack == null) {
        break missingId;
      }

      id = R.id.landscape_messenger_close_panel_bg;
      AppCompatImageView landscapeMessengerClosePanelBg = ViewBindings.findChildViewById(rootView, id);
      if (landscapeMessengerClosePanelBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new FragmentLandscapeMessengerBinding((ConstraintLayout) rootView,
          landscapeChatContainer, landscapeChatEmptyTipsView, landscapeChatView,
          landscapeFriendsDivider, landscapeFriendsListView, landscapeMessengerClosePanel,
          landscapeMessengerClosePanelBack, landscapeMessengerClosePanelBg);
    }
    // The reported name has the form package:id/entry. For example, if the chat container and
    // empty tips view are found but landscape_chat_view is not, the message names
    // id/landscape_chat_view, and the later five ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
