/*
 * Binds the landscape chat content layout, which holds a single RefreshLoadRecyclerView. The
 * inflate overloads create the view and pass it to bind. bind checks for that one child and either
 * builds the binding or throws, naming the missing id.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.widgets.RefreshLoadRecyclerView;

public final class LayoutLandscapeChatContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshLoadRecyclerView landscapeChatContentRv;

  private LayoutLandscapeChatContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshLoadRecyclerView landscapeChatContentRv) {
    this.rootView = rootView;
    this.landscapeChatContentRv = landscapeChatContentRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandscapeChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandscapeChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding to it is controlled by
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_landscape_chat_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandscapeChatContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; the view found under this id must be a RefreshLoadRecyclerView,
      // or the assignment fails with ClassCastException.
      id = R.id.landscape_chat_content_rv;
      RefreshLoadRecyclerView landscapeChatContentRv = ViewBindings.findChildViewById(rootView, id);
      if (landscapeChatContentRv == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException.
      return new LayoutLandscapeChatContentBinding((ConstraintLayout) rootView,
          landscapeChatContentRv);
    }
    // Reached only through the break, with id naming the list resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
