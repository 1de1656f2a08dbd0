/*
 * Connects the fragment_portrait_chat layout, whose root is a LinearLayout, to a list view and to
 * two nested bindings for its top and bottom sections. bind finds each section's root view by id
 * and hands it to that section's own binding class. It then builds this binding from the results,
 * or throws NullPointerException naming the first id it could not find. The inflate overloads
 * build the tree and end in bind.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.widgets.RefreshLoadRecyclerView;

public final class FragmentPortraitChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutPortraitChatBottomBinding bottom;

  @NonNull
  public final RefreshLoadRecyclerView portraitChatRv;

  @NonNull
  public final LayoutPortraitChatTopBinding top;

  private FragmentPortraitChatBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPortraitChatBottomBinding bottom,
      @NonNull RefreshLoadRecyclerView portraitChatRv, @NonNull LayoutPortraitChatTopBinding top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.portraitChatRv = portraitChatRv;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortraitChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_portrait_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottom;
      // Found as a plain View, because only its presence is checked here before it is passed to
      // the nested bind.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom section is bound before the list and top lookups run, so any failure inside
      // this call happens before those ids are checked.
      LayoutPortraitChatBottomBinding binding_bottom = LayoutPortraitChatBottomBinding.bind(bottom);

      id = R.id.portrait_chat_rv;
      RefreshLoadRecyclerView portraitChatRv = ViewBindings.findChildViewById(rootView, id);
      if (portraitChatRv == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Bound last, after the bottom section and the list view have been found.
      LayoutPortraitChatTopBinding binding_top = LayoutPortraitChatTopBinding.bind(top);

      return new FragmentPortraitChatBinding((LinearLayout) rootView, binding_bottom,
          portraitChatRv, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
