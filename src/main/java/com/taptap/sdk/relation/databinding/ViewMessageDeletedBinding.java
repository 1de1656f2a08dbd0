/*
 * Binds the view_message_deleted layout, a ConstraintLayout root with one content TextView.
 * inflate builds the tree, and bind either returns a binding or throws a NullPointerException
 * naming the missing id. The container field is simply the root itself.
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

import com.taptap.sdk.relation.R;

public final class ViewMessageDeletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout messageDeletedContainer;

  @NonNull
  public final TextView messageDeletedContent;

  private ViewMessageDeletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageDeletedContainer,
      @NonNull TextView messageDeletedContent) {
    this.rootView = rootView;
    this.messageDeletedContainer = messageDeletedContainer;
    this.messageDeletedContent = messageDeletedContent;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching, if asked for, is a separate addView call on parent.
    View root = inflater.inflate(R.layout.view_message_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageDeletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a non-ConstraintLayout root throws ClassCastException even before
      // the content lookup.
      ConstraintLayout messageDeletedContainer = (ConstraintLayout) rootView;

      id = R.id.message_deleted_content;
      // findChildViewById is generic, so a view with this id that is not a TextView throws
      // ClassCastException at this assignment instead of returning null.
      TextView messageDeletedContent = ViewBindings.findChildViewById(rootView, id);
      if (messageDeletedContent == null) {
        break missingId;
      }

      return new ViewMessageDeletedBinding((ConstraintLayout) rootView, messageDeletedContainer,
          messageDeletedContent);
    }
    // Only one lookup exists, so a throw here always reports message_deleted_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
