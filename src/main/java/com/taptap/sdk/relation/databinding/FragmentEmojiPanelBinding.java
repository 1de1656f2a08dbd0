/*
 * Binds the emoji panel layout, pairing its ConstraintLayout root with the RecyclerView that shows
 * the panel's items. The inflate methods inflate the layout and pass it to bind. bind returns a
 * binding only when the RecyclerView is present and otherwise throws, naming the missing id.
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

/**
 * getRoot returns ConstraintLayout rather than plain View, so callers can use its layout API
 * without a cast.
 */
public final class FragmentEmojiPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView emojiRv;

  private FragmentEmojiPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView emojiRv) {
    this.rootView = rootView;
    this.emojiRv = emojiRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters while attachment is held back, and it is done below only
    // when requested. A true request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_emoji_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.emoji_rv;
      // The child is found inside the given root. If the id resolves to a view that is not a
      // RecyclerView, the assignment throws ClassCastException.
      RecyclerView emojiRv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // is any other type.
      return new FragmentEmojiPanelBinding((ConstraintLayout) rootView, emojiRv);
    }
    // This runs only when the lookup returned null, and it converts the held id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
