/*
 * Binds the view_message_emoji layout: a ConstraintLayout root with a RoundedImageView and a
 * TextView, held as messageEmojiMulti and messageEmojiSingle. Both children are required; bind
 * looks them up in that order and fails on the first one absent. The root is cast only when the
 * binding is built.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.components.androidx.widgets.RoundedImageView;
import com.taptap.sdk.relation.R;

public final class ViewMessageEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView messageEmojiMulti;

  @NonNull
  public final TextView messageEmojiSingle;

  private ViewMessageEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView messageEmojiMulti, @NonNull TextView messageEmojiSingle) {
    this.rootView = rootView;
    this.messageEmojiMulti = messageEmojiMulti;
    this.messageEmojiSingle = messageEmojiSingle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root because attachToRoot is false. The parent, if any, only shapes layout
    // params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.view_message_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for errors: with both children missing, the message names
      // message_emoji_multi, since the block breaks at the first null.
      id = R.id.message_emoji_multi;
      RoundedImageView messageEmojiMulti = ViewBindings.findChildViewById(rootView, id);
      if (messageEmojiMulti == null) {
        break missingId;
      }

      id = R.id.message_emoji_single;
      TextView messageEmojiSingle = ViewBindings.findChildViewById(rootView, id);
      if (messageEmojiSingle == null) {
        break missingId;
      }

      // The root cast comes last here, after both lookups succeed. A root of another type
      // therefore throws ClassCastException only when every child was found.
      return new ViewMessageEmojiBinding((ConstraintLayout) rootView, messageEmojiMulti,
          messageEmojiSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
