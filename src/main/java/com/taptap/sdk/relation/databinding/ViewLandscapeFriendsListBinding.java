/*
 * Binds the view_landscape_friends_list layout: a LinearLayout root holding a SearchWidget and an
 * included top section, which gets its own LayoutLandscapeFriendsListTopBinding. The inflate
 * overloads create the tree and pass it to bind. bind looks up each required child in a fixed
 * order and either returns a binding holding all of them or throws, naming the first one that is
 * absent.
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
import com.taptap.sdk.relation.internal.ui.widgets.SearchWidget;

public final class ViewLandscapeFriendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLandscapeFriendsListTopBinding landscapeFriendsListTop;

  @NonNull
  public final SearchWidget landscapeFriendsSearchWidget;

  private ViewLandscapeFriendsListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLandscapeFriendsListTopBinding landscapeFriendsListTop,
      @NonNull SearchWidget landscapeFriendsSearchWidget) {
    this.rootView = rootView;
    this.landscapeFriendsListTop = landscapeFriendsListTop;
    this.landscapeFriendsSearchWidget = landscapeFriendsSearchWidget;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandscapeFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandscapeFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_landscape_friends_list, parent, false);
    // A true flag requires a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandscapeFriendsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id holding the first missing view's id for the message below.
    missingId: {
      View landscapeFriendsListTop;
      id = R.id.landscape_friends_list_top;
      landscapeFriendsListTop = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsListTop == null) {
        break missingId;
      }
      // The included section is wrapped by calling the nested binding's bind on the view found
      // here.
      LayoutLandscapeFriendsListTopBinding binding_landscapeFriendsListTop = LayoutLandscapeFriendsListTopBinding.bind(landscapeFriendsListTop);

      id = R.id.landscape_friends_search_widget;
      SearchWidget landscapeFriendsSearchWidget = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsSearchWidget == null) {
        break missingId;
      }

      return new ViewLandscapeFriendsListBinding((LinearLayout) rootView, binding_landscapeFriendsListTop, landscapeFriendsSearchWidget);
    }
    // getResourceName gives the package:type/entry form. A missing search widget therefore yields
    // a message ending in id/landscape_friends_search_widget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
