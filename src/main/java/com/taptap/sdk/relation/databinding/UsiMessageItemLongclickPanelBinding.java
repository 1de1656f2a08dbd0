/*
 * Binds the long-click panel layout for a message item. inflate loads it and passes the root to
 * bind, which finds eight required children by id. These are two arrow views plus an icon, a
 * layout and a text view each for copy and for delete. The views and root are kept in final fields
 * for callers to wire up. If any child is missing, bind throws a NullPointerException naming its
 * id.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class UsiMessageItemLongclickPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no narrower type for either arrow.
   */
  @NonNull
  public final View arrowBottom;

  @NonNull
  public final View arrowTop;

  @NonNull
  public final AppCompatImageView copyIcon;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final AppCompatTextView copyTips;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final AppCompatTextView deleteTips;

  /**
   * Private; bind calls it only after every child has been found.
   */
  private UsiMessageItemLongclickPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View arrowBottom, @NonNull View arrowTop, @NonNull AppCompatImageView copyIcon,
      @NonNull LinearLayout copyLayout, @NonNull AppCompatTextView copyTips,
      @NonNull AppCompatImageView deleteIcon, @NonNull LinearLayout deleteLayout,
      @NonNull AppCompatTextView deleteTips) {
    this.rootView = rootView;
    this.arrowBottom = arrowBottom;
    this.arrowTop = arrowTop;
    this.copyIcon = copyIcon;
    this.copyLayout = copyLayout;
    this.copyTips = copyTips;
    this.deleteIcon = deleteIcon;
    this.deleteLayout = deleteLayout;
    this.deleteTips = deleteTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsiMessageItemLongclickPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsiMessageItemLongclickPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the root's layout params,
    // and addView below attaches when requested.
    View root = inflater.inflate(R.layout.usi_message_item_longclick_panel, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsiMessageItemLongclickPanelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run arrows first, then the copy views, then the delete views, and the first absent
      // one is reported.
      id = R.id.arrow_bottom;
      View arrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (arrowBottom == null) {
        break missingId;
      }

      id = R.id.arrow_top;
      View arrowTop = ViewBindings.findChildViewById(rootView, id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      AppCompatImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.copy_layout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.copy_tips;
      AppCompatTextView copyTips = ViewBindings.findChildViewById(rootView, id);
      if (copyTips == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      // Example: if all seven earlier views exist and this text view does not, id stays at this
      // value and the message names delete_tips.
      id = R.id.delete_tips;
      AppCompatTextView deleteTips = ViewBindings.findChildViewById(rootView, id);
      if (deleteTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and any other type throws ClassCastException
      // after all lookups have passed.
      return new UsiMessageItemLongclickPanelBinding((ConstraintLayout) rootView, arrowBottom,
          arrowTop, copyIcon, copyLayout, copyTips, deleteIcon, deleteLayout, deleteTips);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
