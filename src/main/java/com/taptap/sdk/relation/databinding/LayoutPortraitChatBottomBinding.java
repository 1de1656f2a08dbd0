/*
 * Binds the bottom bar of the portrait chat layout. inflate loads the layout resource and hands
 * its root to bind, which finds seven required child views by id and keeps them, with the root, in
 * final fields. Callers then reach the input field, icons, quick-message list and send button
 * through those fields, and getRoot gives the view to place on screen. If any child is absent,
 * binding stops with a NullPointerException that names the missing id, so a partly filled binding
 * is never returned.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class LayoutPortraitChatBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView portraitChatEmojiIcon;

  @NonNull
  public final FrameLayout portraitChatInputActionContainer;

  @NonNull
  public final ConstraintLayout portraitChatInputContainer;

  @NonNull
  public final EditText portraitChatInputEdit;

  @NonNull
  public final AppCompatImageView portraitChatMoreActionIcon;

  @NonNull
  public final RecyclerView portraitChatQuickMessageRv;

  @NonNull
  public final TextView portraitChatSendButton;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private LayoutPortraitChatBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView portraitChatEmojiIcon,
      @NonNull FrameLayout portraitChatInputActionContainer,
      @NonNull ConstraintLayout portraitChatInputContainer, @NonNull EditText portraitChatInputEdit,
      @NonNull AppCompatImageView portraitChatMoreActionIcon,
      @NonNull RecyclerView portraitChatQuickMessageRv, @NonNull TextView portraitChatSendButton) {
    this.rootView = rootView;
    this.portraitChatEmojiIcon = portraitChatEmojiIcon;
    this.portraitChatInputActionContainer = portraitChatInputActionContainer;
    this.portraitChatInputContainer = portraitChatInputContainer;
    this.portraitChatInputEdit = portraitChatInputEdit;
    this.portraitChatMoreActionIcon = portraitChatMoreActionIcon;
    this.portraitChatQuickMessageRv = portraitChatQuickMessageRv;
    this.portraitChatSendButton = portraitChatSendButton;
  }

  /**
   * Narrows the interface's return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from.
   */
  @NonNull
  public static LayoutPortraitChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortraitChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still lets the inflater build the root's
    // layout params, and addView below does the attaching instead.
    View root = inflater.inflate(R.layout.layout_portrait_chat_bottom, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, emoji icon first and send button last, and only the
   * first missing one is reported.
   */
  @NonNull
  public static LayoutPortraitChatBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.portrait_chat_emoji_icon;
      AppCompatImageView portraitChatEmojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatEmojiIcon == null) {
        break missingId;
      }

      // Example: if the emoji icon is found but this container is absent, id now holds this
      // container's id. The break skips the return, and the error names this container.
      id = R.id.portrait_chat_input_action_container;
      FrameLayout portraitChatInputActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatInputActionContainer == null) {
        break missingId;
      }

      id = R.id.portrait_chat_input_container;
      ConstraintLayout portraitChatInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatInputContainer == null) {
        break missingId;
      }

      id = R.id.portrait_chat_input_edit;
      EditText portraitChatInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatInputEdit == null) {
        break missingId;
      }

      id = R.id.portrait_chat_more_action_icon;
      AppCompatImageView portraitChatMoreActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatMoreActionIcon == null) {
        break missingId;
      }

      id = R.id.portrait_chat_quick_message_rv;
      RecyclerView portraitChatQuickMessageRv = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatQuickMessageRv == null) {
        break missingId;
      }

      id = R.id.portrait_chat_send_button;
      TextView portraitChatSendButton = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatSendButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutPortraitChatBottomBinding((ConstraintLayout) rootView,
          portraitChatEmojiIcon, portraitChatInputActionContainer, portraitChatInputContainer,
          portraitChatInputEdit, portraitChatMoreActionIcon, portraitChatQuickMessageRv,
          portraitChatSendButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
