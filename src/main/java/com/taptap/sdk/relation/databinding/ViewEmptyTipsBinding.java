/*
 * Binds the empty-state tips view. inflate loads the layout and passes its root to bind, which
 * finds the content text, go-tap button text, icon and title by id and stores them with the root.
 * The root is a LinearLayout, which getRoot returns with that type. If a child is missing, bind
 * throws a NullPointerException naming its id.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ViewEmptyTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTipsContent;

  @NonNull
  public final TextView emptyTipsGoTapButton;

  @NonNull
  public final ImageView emptyTipsIcon;

  @NonNull
  public final TextView emptyTipsTitle;

  /**
   * Private; bind alone calls it, once all four views were found.
   */
  private ViewEmptyTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTipsContent,
      @NonNull TextView emptyTipsGoTapButton, @NonNull ImageView emptyTipsIcon,
      @NonNull TextView emptyTipsTitle) {
    this.rootView = rootView;
    this.emptyTipsContent = emptyTipsContent;
    this.emptyTipsGoTapButton = emptyTipsGoTapButton;
    this.emptyTipsIcon = emptyTipsIcon;
    this.emptyTipsTitle = emptyTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. addView attaches below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyTipsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Children are checked in this order. For example, with the content found and the go-tap
      // button absent, id holds R.id.empty_tips_go_tap_button for the error.
      id = R.id.empty_tips_content;
      TextView emptyTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsContent == null) {
        break missingId;
      }

      id = R.id.empty_tips_go_tap_button;
      TextView emptyTipsGoTapButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsGoTapButton == null) {
        break missingId;
      }

      id = R.id.empty_tips_icon;
      ImageView emptyTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsIcon == null) {
        break missingId;
      }

      id = R.id.empty_tips_title;
      TextView emptyTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipsTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new ViewEmptyTipsBinding((LinearLayout) rootView, emptyTipsContent,
          emptyTipsGoTapButton, emptyTipsIcon, emptyTipsTitle);
    }
    // Looks up the resource name of the id that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
