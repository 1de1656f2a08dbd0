/*
 * Inflates or wraps the view_message_text layout and exposes its ConstraintLayout root and one
 * TextView as typed final fields. The inflate overloads finish in bind, which needs the root to be
 * a ConstraintLayout. bind throws a NullPointerException naming the text view's ID if that view is
 * absent. messageTextOnlyContainer and getRoot return the same object.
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

public final class ViewMessageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it by cast.
   */
  @NonNull
  public final ConstraintLayout messageTextOnlyContainer;

  @NonNull
  public final TextView messageTextOnlyContent;

  private ViewMessageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageTextOnlyContainer,
      @NonNull TextView messageTextOnlyContent) {
    this.rootView = rootView;
    this.messageTextOnlyContainer = messageTextOnlyContainer;
    this.messageTextOnlyContent = messageTextOnlyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout parameters. addView below does any
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before the ID check.
      ConstraintLayout messageTextOnlyContainer = (ConstraintLayout) rootView;

      id = R.id.message_text_only_content;
      // The only lookup. On null, id still holds message_text_only_content, which the error then
      // names.
      TextView messageTextOnlyContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTextOnlyContent == null) {
        break missingId;
      }

      return new ViewMessageTextBinding((ConstraintLayout) rootView, messageTextOnlyContainer,
          messageTextOnlyContent);
    }
    // Entered only through the break. getResourceName renders id as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
