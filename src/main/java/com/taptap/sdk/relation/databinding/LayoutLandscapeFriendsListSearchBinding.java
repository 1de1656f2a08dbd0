/*
 * Binds the landscape friends search bar layout, exposing its root, the search EditText and a
 * close icon as typed fields. inflate creates the view and passes it to bind. bind checks the edit
 * field and then the icon, builds the binding only when both exist, and otherwise throws with the
 * missing view's resource name.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

public final class LayoutLandscapeFriendsListSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; the name is the root container's id name, even though this
   * is the search layout.
   */
  @NonNull
  public final ConstraintLayout landscapeFriendsListTop;

  @NonNull
  public final EditText landscapeFriendsSearchEdit;

  @NonNull
  public final ImageView landscapeFriendsSearchEditCloseIcon;

  private LayoutLandscapeFriendsListSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout landscapeFriendsListTop,
      @NonNull EditText landscapeFriendsSearchEdit,
      @NonNull ImageView landscapeFriendsSearchEditCloseIcon) {
    this.rootView = rootView;
    this.landscapeFriendsListTop = landscapeFriendsListTop;
    this.landscapeFriendsSearchEdit = landscapeFriendsSearchEdit;
    this.landscapeFriendsSearchEditCloseIcon = landscapeFriendsSearchEditCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandscapeFriendsListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root stands alone until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandscapeFriendsListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new root is returned, then adds it to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_landscape_friends_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandscapeFriendsListSearchBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id recording the missing view, so the constructor below is
    // never reached with a null field.
    missingId: {
      // The root is cast before the lookups, so a root of the wrong type throws ClassCastException
      // first.
      ConstraintLayout landscapeFriendsListTop = (ConstraintLayout) rootView;

      id = R.id.landscape_friends_search_edit;
      EditText landscapeFriendsSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsSearchEdit == null) {
        break missingId;
      }

      // Checked second; with the edit field present but this icon absent, id holds this resource
      // when the break happens.
      id = R.id.landscape_friends_search_edit_close_icon;
      ImageView landscapeFriendsSearchEditCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeFriendsSearchEditCloseIcon == null) {
        break missingId;
      }

      return new LayoutLandscapeFriendsListSearchBinding((ConstraintLayout) rootView,
          landscapeFriendsListTop, landscapeFriendsSearchEdit, landscapeFriendsSearchEditCloseIcon);
    }
    // getResourceName converts the stored id into its readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
