/*
 * Binds the search widget layout. inflate loads it and passes the root to bind, which finds the
 * cancel text, the edit field and its clear icon by id and stores them with the root. If a view is
 * missing, bind throws a NullPointerException that names its id.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class LayoutWidgetSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchEditClearIcon;

  /**
   * Private; instances come only from bind, once all three views were found.
   */
  private LayoutWidgetSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchCancel, @NonNull EditText searchEdit,
      @NonNull ImageView searchEditClearIcon) {
    this.rootView = rootView;
    this.searchCancel = searchCancel;
    this.searchEdit = searchEdit;
    this.searchEditClearIcon = searchEditClearIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent, if any, only provides layout params.
    // addView below attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_widget_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run cancel, edit, clear icon. For example, with the cancel text present and the
      // edit field absent, id holds R.id.search_edit when the error is built.
      id = R.id.search_cancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_edit_clear_icon;
      ImageView searchEditClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchEditClearIcon == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new LayoutWidgetSearchBinding((ConstraintLayout) rootView, searchCancel, searchEdit,
          searchEditClearIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
