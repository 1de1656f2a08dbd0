/*
 * Connects the fragment_landscape_apply_list layout to typed, final references for the six child
 * views that code works with. Both inflate overloads build the view tree and then pass it to bind.
 * Callers that already hold an inflated tree can call bind directly. bind finds each child by id
 * and throws if any one is missing. It creates the object only after every lookup succeeds, so a
 * returned binding never holds a null view. The binding only keeps references; the views belong to
 * the tree under the root.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;
import com.taptap.sdk.relation.internal.ui.widgets.EmptyTipsView;
import com.taptap.sdk.relation.internal.ui.widgets.RefreshLoadRecyclerView;

public final class FragmentLandscapeApplyListBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to ConstraintLayout, so a layout whose root is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView landscapeApplyListClose;

  @NonNull
  public final EmptyTipsView landscapeApplyListEmptyTips;

  @NonNull
  public final RefreshLoadRecyclerView landscapeApplyListRv;

  @NonNull
  public final TextView landscapeApplyListTipsConfirm;

  @NonNull
  public final LinearLayout landscapeApplyListTipsContainer;

  @NonNull
  public final TextView landscapeApplyListTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private FragmentLandscapeApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView landscapeApplyListClose,
      @NonNull EmptyTipsView landscapeApplyListEmptyTips,
      @NonNull RefreshLoadRecyclerView landscapeApplyListRv,
      @NonNull TextView landscapeApplyListTipsConfirm,
      @NonNull LinearLayout landscapeApplyListTipsContainer,
      @NonNull TextView landscapeApplyListTitle) {
    this.rootView = rootView;
    this.landscapeApplyListClose = landscapeApplyListClose;
    this.landscapeApplyListEmptyTips = landscapeApplyListEmptyTips;
    this.landscapeApplyListRv = landscapeApplyListRv;
    this.landscapeApplyListTipsConfirm = landscapeApplyListTipsConfirm;
    this.landscapeApplyListTipsContainer = landscapeApplyListTipsContainer;
    this.landscapeApplyListTitle = landscapeApplyListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to turn them into
   * LayoutParams; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentLandscapeApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply LayoutParams for the root without attaching it;
    // attaching is a separate step just below.
    View root = inflater.inflate(R.layout.fragment_landscape_apply_list, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView. Because addView
    // runs before bind, the root stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks views up and never inflates. When several children are missing, the one reported is
   * the first in this lookup order.
   */
  @NonNull
  public static FragmentLandscapeApplyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each failed lookup jumps out of this labeled block to the shared error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.landscape_apply_list_close;
      AppCompatImageView landscapeApplyListClose = ViewBindings.findChildViewById(rootView, id);
      if (landscapeApplyListClose == null) {
        break missingId;
      }

      id = R.id.landscape_apply_list_empty_tips;
      EmptyTipsView landscapeApplyListEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (landscapeApplyListEmptyTips == null) {
        break missingId;
      }

      id = R.id.landscape_apply_list_rv;
      RefreshLoadRecyclerView landscapeApplyListRv = ViewBindings.findChildViewById(rootView, id);
      if (landscapeApplyListRv == null) {
        break missingId;
      }

      id = R.id.landscape_apply_list_tips_confirm;
      TextView landscapeApplyListTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (landscapeApplyListTipsConfirm == null) {
        break missingId;
      }

      id = R.id.landscape_apply_list_tips_container;
      LinearLayout landscapeApplyListTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (landscapeApplyListTipsContainer == null) {
        break missingId;
      }

      id = R.id.landscape_apply_list_title;
      TextView landscapeApplyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (landscapeApplyListTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view.
      return new FragmentLandscapeApplyListBinding((ConstraintLayout) rootView,
          landscapeApplyListClose, landscapeApplyListEmptyTips, landscapeApplyListRv,
          landscapeApplyListTipsConfirm, landscapeApplyListTipsContainer, landscapeApplyListTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, if
    // the close image is found but the empty tips view is not, the message ends in
    // id/landscape_apply_list_empty_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
