/*
 * Wraps the inflated friends-list layout, whose root is a LinearLayout, and holds direct
 * references to its empty-state view, RecyclerView and search widget, plus a nested binding for
 * the included top section. Both inflate overloads end in bind. bind looks up every required child
 * before the private constructor runs, so a returned instance never has a null field.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.widgets.EmptyTipsView;
import com.taptap.sdk.relation.internal.ui.widgets.SearchWidget;

/**
 * Instances cannot change after construction; each public field is final and is set once, from
 * bind.
 */
public final class FragmentPortraitFriendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyTipsView portraitFriendsListEmptyContainer;

  @NonNull
  public final RecyclerView portraitFriendsListRv;

  @NonNull
  public final SearchWidget portraitFriendsListSearchWidget;

  /**
   * A nested binding rather than a bare view, so the top section's own children can be reached
   * through it.
   */
  @NonNull
  public final LayoutPortraitFriendsListTopBinding top;

  private FragmentPortraitFriendsListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyTipsView portraitFriendsListEmptyContainer,
      @NonNull RecyclerView portraitFriendsListRv,
      @NonNull SearchWidget portraitFriendsListSearchWidget,
      @NonNull LayoutPortraitFriendsListTopBinding top) {
    this.rootView = rootView;
    this.portraitFriendsListEmptyContainer = portraitFriendsListEmptyContainer;
    this.portraitFriendsListRv = portraitFriendsListRv;
    this.portraitFriendsListSearchWidget = portraitFriendsListSearchWidget;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortraitFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent,
    // and the view is attached at most once, below.
    View root = inflater.inflate(R.layout.fragment_portrait_friends_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitFriendsListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order, so when several children are absent the exception names the
    // first one checked. For example, with both the RecyclerView and the search widget missing, it
    // reports portrait_friends_list_rv.
    missingId: {
      id = R.id.portrait_friends_list_empty_container;
      EmptyTipsView portraitFriendsListEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (portraitFriendsListEmptyContainer == null) {
        break missingId;
      }

      id = R.id.portrait_friends_list_rv;
      RecyclerView portraitFriendsListRv = ViewBindings.findChildViewById(rootView, id);
      if (portraitFriendsListRv == null) {
        break missingId;
      }

      id = R.id.portrait_friends_list_search_widget;
      SearchWidget portraitFriendsListSearchWidget = ViewBindings.findChildViewById(rootView, id);
      if (portraitFriendsListSearchWidget == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included view is bound on its own, and any failure inside that bind propagates from
      // here instead of being reported under this method's message.
      LayoutPortraitFriendsListTopBinding binding_top = LayoutPortraitFriendsListTopBinding.bind(top);

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException, but only after every lookup has succeeded.
      return new FragmentPortraitFriendsListBinding((LinearLayout) rootView,
          portraitFriendsListEmptyContainer, portraitFriendsListRv,
          portraitFriendsListSearchWidget, binding_top);
    }
    // getResourceName yields the full package:id/name form, so the message names the exact id that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
