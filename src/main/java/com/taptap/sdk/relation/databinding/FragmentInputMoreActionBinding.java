/*
 * Binds the input dialog's more-action layout, giving typed access to its ConstraintLayout root
 * and one RecyclerView. The inflate methods inflate the layout and pass it to bind, which returns
 * a binding only when the RecyclerView is found and otherwise throws, naming the missing id.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

/**
 * The private constructor is called only from bind, so inputDialogMoreActionRv is non-null in
 * every instance.
 */
public final class FragmentInputMoreActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView inputDialogMoreActionRv;

  private FragmentInputMoreActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView inputDialogMoreActionRv) {
    this.rootView = rootView;
    this.inputDialogMoreActionRv = inputDialogMoreActionRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout parameters. The
    // addView below performs the attach only when requested, and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_input_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputMoreActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.input_dialog_more_action_rv;
      // The search is limited to the given root. A view with this id that is not a RecyclerView
      // makes the assignment throw ClassCastException.
      RecyclerView inputDialogMoreActionRv = ViewBindings.findChildViewById(rootView, id);
      if (inputDialogMoreActionRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentInputMoreActionBinding((ConstraintLayout) rootView,
          inputDialogMoreActionRv);
    }
    // Reached only on a null lookup, this converts the held id into its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
