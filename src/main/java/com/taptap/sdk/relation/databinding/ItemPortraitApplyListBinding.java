/*
 * Binds the apply-list item layout: a ConstraintLayout root holding an avatar image, three text
 * views and a LinearLayout info container, each exposed as a final field. Both inflate overloads
 * end in bind, which resolves the five children by id in a fixed order and only then builds the
 * holder, so every instance carries all of its views. If a child is absent, bind stops at the
 * first missing one and throws a NullPointerException with that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class ItemPortraitApplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView portraitApplyListAvatar;

  @NonNull
  public final TextView portraitApplyListFollowFrom;

  @NonNull
  public final TextView portraitApplyListFollowText;

  @NonNull
  public final LinearLayout portraitApplyListInfoContainer;

  @NonNull
  public final TextView portraitApplyListName;

  private ItemPortraitApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView portraitApplyListAvatar,
      @NonNull TextView portraitApplyListFollowFrom,
      @NonNull TextView portraitApplyListFollowText,
      @NonNull LinearLayout portraitApplyListInfoContainer,
      @NonNull TextView portraitApplyListName) {
    this.rootView = rootView;
    this.portraitApplyListAvatar = portraitApplyListAvatar;
    this.portraitApplyListFollowFrom = portraitApplyListFollowFrom;
    this.portraitApplyListFollowText = portraitApplyListFollowText;
    this.portraitApplyListInfoContainer = portraitApplyListInfoContainer;
    this.portraitApplyListName = portraitApplyListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attachment is left to the next step, so
    // the inflater returns the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_portrait_apply_list, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitApplyListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id to be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, the message names the earliest
      // one, starting with the avatar.
      id = R.id.portrait_apply_list_avatar;
      // findChildViewById returns a generic type, so a view of the wrong class under this id fails
      // with ClassCastException on assignment rather than with the missing-view error.
      ImageView portraitApplyListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListAvatar == null) {
        break missingId;
      }

      id = R.id.portrait_apply_list_follow_from;
      TextView portraitApplyListFollowFrom = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListFollowFrom == null) {
        break missingId;
      }

      id = R.id.portrait_apply_list_follow_text;
      TextView portraitApplyListFollowText = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListFollowText == null) {
        break missingId;
      }

      id = R.id.portrait_apply_list_info_container;
      LinearLayout portraitApplyListInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListInfoContainer == null) {
        break missingId;
      }

      id = R.id.portrait_apply_list_name;
      TextView portraitApplyListName = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so a root of
      // another type passes every id check and then throws ClassCastException here.
      return new ItemPortraitApplyListBinding((ConstraintLayout) rootView, portraitApplyListAvatar,
          portraitApplyListFollowFrom, portraitApplyListFollowText, portraitApplyListInfoContainer,
          portraitApplyListName);
    }
    // getResourceName turns the integer id into a readable resource name for the message; if the
    // id is unknown to these resources, this call throws first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
