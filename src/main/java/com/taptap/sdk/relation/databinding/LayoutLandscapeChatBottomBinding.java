/*
 * Binds the landscape chat bottom bar layout, exposing its two icons, its text input and its quick
 * message list as typed fields. inflate creates the view and passes it to bind. bind looks up the
 * four children in order, and the root is cast to ConstraintLayout only when the binding is built.
 * If any lookup returns null, bind stops and throws a NullPointerException naming that view's
 * resource.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class LayoutLandscapeChatBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView landscapeChatEmojiIcon;

  @NonNull
  public final TextView landscapeChatInputEdit;

  @NonNull
  public final AppCompatImageView landscapeChatMoreActionIcon;

  @NonNull
  public final RecyclerView landscapeChatQuickMessageRv;

  private LayoutLandscapeChatBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView landscapeChatEmojiIcon,
      @NonNull TextView landscapeChatInputEdit,
      @NonNull AppCompatImageView landscapeChatMoreActionIcon,
      @NonNull RecyclerView landscapeChatQuickMessageRv) {
    this.rootView = rootView;
    this.landscapeChatEmojiIcon = landscapeChatEmojiIcon;
    this.landscapeChatInputEdit = landscapeChatInputEdit;
    this.landscapeChatMoreActionIcon = landscapeChatMoreActionIcon;
    this.landscapeChatQuickMessageRv = landscapeChatQuickMessageRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandscapeChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false; the
    // returned root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandscapeChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflated root
    // itself is returned and added below; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_landscape_chat_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandscapeChatBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit: a break skips the constructor and leaves id
    // holding the resource that failed.
    missingId: {
      id = R.id.landscape_chat_emoji_icon;
      // The lookup's return type follows the variable, so a view of another class under this id
      // fails with ClassCastException here instead of returning null.
      AppCompatImageView landscapeChatEmojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatEmojiIcon == null) {
        break missingId;
      }

      // Example: if the emoji icon is found but the input view is not, id is set to this resource,
      // the break happens at the next check, and the two later lookups never run.
      id = R.id.landscape_chat_input_edit;
      TextView landscapeChatInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatInputEdit == null) {
        break missingId;
      }

      id = R.id.landscape_chat_more_action_icon;
      AppCompatImageView landscapeChatMoreActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatMoreActionIcon == null) {
        break missingId;
      }

      id = R.id.landscape_chat_quick_message_rv;
      RecyclerView landscapeChatQuickMessageRv = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatQuickMessageRv == null) {
        break missingId;
      }

      // The root is cast here, after all four children are found, so a missing child is reported
      // before a root of the wrong type.
      return new LayoutLandscapeChatBottomBinding((ConstraintLayout) rootView,
          landscapeChatEmojiIcon, landscapeChatInputEdit, landscapeChatMoreActionIcon,
          landscapeChatQuickMessageRv);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
