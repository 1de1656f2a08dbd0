/*
 * Inflates or wraps the view_message_image layout and exposes its ConstraintLayout root and the
 * single RoundedImageView inside it as typed fields. Both inflate overloads end in bind. bind
 * looks the image up by ID and throws a NullPointerException naming that ID when the image is
 * absent.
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

import com.taptap.sdk.components.androidx.widgets.RoundedImageView;
import com.taptap.sdk.relation.R;

public final class ViewMessageImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView messageImageOnlyImage;

  private ViewMessageImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView messageImageOnlyImage) {
    this.rootView = rootView;
    this.messageImageOnlyImage = messageImageOnlyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.message_image_only_image;
      // The lookup searches below rootView. On null, the break leaves id set to this ID, which the
      // error message then names.
      RoundedImageView messageImageOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImageOnlyImage == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewMessageImageBinding((ConstraintLayout) rootView, messageImageOnlyImage);
    }
    // Reached only through the break. getResourceName turns the numeric id into its readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
