/*
 * Inflates or wraps the view_message_timeline layout and exposes its ConstraintLayout root and one
 * TextView as typed fields. Both inflate overloads pass the view to bind. bind fails with a
 * NullPointerException naming the text view's ID when that view cannot be found.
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

public final class ViewMessageTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTimelineText;

  private ViewMessageTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTimelineText) {
    this.rootView = rootView;
    this.messageTimelineText = messageTimelineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout parameters. The addView below
    // attaches the view and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_message_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.message_timeline_text;
      // The search covers rootView's descendants. A null result breaks out with id set to this ID.
      TextView messageTimelineText = ViewBindings.findChildViewById(rootView, id);
      if (messageTimelineText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewMessageTimelineBinding((ConstraintLayout) rootView, messageTimelineText);
    }
    // Reached only by the break. getResourceName turns id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
