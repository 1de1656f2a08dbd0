/*
 * Connects the fragment_portrait_apply_list layout to typed, final references for six required
 * children: a back image, an empty-tips view, a refresh/load list, a confirm text, a tips
 * container and a title. inflate builds the tree and passes it to bind. bind looks up each child
 * by id and constructs the binding only when none is missing. Otherwise it throws
 * NullPointerException with the first missing id's resource name.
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
import com.taptap.sdk.relation.internal.ui.widgets.EmptyTipsView;
import com.taptap.sdk.relation.internal.ui.widgets.RefreshLoadRecyclerView;

public final class FragmentPortraitApplyListBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView portraitApplyListBack;

  @NonNull
  public final EmptyTipsView portraitApplyListEmptyTips;

  @NonNull
  public final RefreshLoadRecyclerView portraitApplyListRv;

  @NonNull
  public final TextView portraitApplyListTipsConfirm;

  @NonNull
  public final LinearLayout portraitApplyListTipsContainer;

  @NonNull
  public final TextView portraitApplyListTitle;

  /**
   * Private, so bind, after its null checks, is the only caller.
   */
  private FragmentPortraitApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView portraitApplyListBack,
      @NonNull EmptyTipsView portraitApplyListEmptyTips,
      @NonNull RefreshLoadRecyclerView portraitApplyListRv,
      @NonNull TextView portraitApplyListTipsConfirm,
      @NonNull LinearLayout portraitApplyListTipsContainer,
      @NonNull TextView portraitApplyListTitle) {
    this.rootView = rootView;
    this.portraitApplyListBack = portraitApplyListBack;
    this.portraitApplyListEmptyTips = portraitApplyListEmptyTips;
    this.portraitApplyListRv = portraitApplyListRv;
    this.portraitApplyListTipsConfirm = portraitApplyListTipsConfirm;
    this.portraitApplyListTipsContainer = portraitApplyListTipsContainer;
    this.portraitApplyListTitle = portraitApplyListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortraitApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment out of inflate; parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_portrait_apply_list, parent, false);
    // Needs a non-null parent when true. Attachment happens before bind, so a failing bind leaves
    // the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitApplyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Every null result breaks out here, so the code after the block sees id still set to the
    // failed lookup.
    missingId: {
      id = R.id.portrait_apply_list_back;
      ImageView portraitApplyListBack = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListBack == null) {
        break missingId;
      }

      id = R.id.portrait_apply_list_empty_tips;
      EmptyTipsView portraitApplyListEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListEmptyTips == null) {
        break missingId;
      }

      id = R.id.portrait_apply_list_rv;
      RefreshLoadRecyclerView portraitApplyListRv = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListRv == null) {
        break missingId;
      }

      id = R.id.portrait_apply_list_tips_confirm;
      TextView portraitApplyListTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListTipsConfirm == null) {
        break missingId;
      }

      id = R.id.portrait_apply_list_tips_container;
      LinearLayout portraitApplyListTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListTipsContainer == null) {
        break missingId;
      }

      id = R.id.portrait_apply_list_title;
      TextView portraitApplyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (portraitApplyListTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new FragmentPortraitApplyListBinding((ConstraintLayout) rootView,
          portraitApplyListBack, portraitApplyListEmptyTips, portraitApplyListRv,
          portraitApplyListTipsConfirm, portraitApplyListTipsContainer, portraitApplyListTitle);
    }
    // For example, a tree missing only portrait_apply_list_title passes five lookups, then reports
    // a name of the form package:id/portrait_apply_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
