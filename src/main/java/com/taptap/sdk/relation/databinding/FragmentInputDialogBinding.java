/*
 * Binds the input dialog layout, resolving seven children: an action container, an entrance
 * container, two add buttons (emoji and widget), an input container, a send button and the text
 * field, under a ConstraintLayout root. Both inflate methods end in bind. bind checks the children
 * one at a time in a fixed order, so each later lookup runs only when every earlier one succeeded,
 * and it returns a binding only when all seven are present. Any instance therefore holds non-null
 * references to every child.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.relation.R;

/**
 * Every public field is final and set once, by the private constructor that only bind calls.
 */
public final class FragmentInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout inputDialogActionContainer;

  @NonNull
  public final LinearLayout inputDialogActionEntranceContainer;

  @NonNull
  public final AppCompatImageView inputDialogAddEmoji;

  @NonNull
  public final AppCompatImageView inputDialogAddWidget;

  /**
   * The input container is typed as ConstraintLayout, the same type as the root, but it is a
   * separate child found by its own id.
   */
  @NonNull
  public final ConstraintLayout inputDialogInputContainer;

  @NonNull
  public final TextView inputDialogSendButton;

  @NonNull
  public final EditText inputDialogText;

  private FragmentInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout inputDialogActionContainer,
      @NonNull LinearLayout inputDialogActionEntranceContainer,
      @NonNull AppCompatImageView inputDialogAddEmoji,
      @NonNull AppCompatImageView inputDialogAddWidget,
      @NonNull ConstraintLayout inputDialogInputContainer, @NonNull TextView inputDialogSendButton,
      @NonNull EditText inputDialogText) {
    this.rootView = rootView;
    this.inputDialogActionContainer = inputDialogActionContainer;
    this.inputDialogActionEntranceContainer = inputDialogActionEntranceContainer;
    this.inputDialogAddEmoji = inputDialogAddEmoji;
    this.inputDialogAddWidget = inputDialogAddWidget;
    this.inputDialogInputContainer = inputDialogInputContainer;
    this.inputDialogSendButton = inputDialogSendButton;
    this.inputDialogText = inputDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with the parent supplied keeps the parent's layout parameters. addView
    // below attaches the view only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      // The lookups run in the order the fields are declared. For example, if
      // input_dialog_add_emoji is missing, the first two lookups succeed, "id" is left at
      // input_dialog_add_emoji, and the four later views are never looked up.
      id = R.id.input_dialog_action_container;
      FrameLayout inputDialogActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputDialogActionContainer == null) {
        break missingId;
      }

      id = R.id.input_dialog_action_entrance_container;
      // Each lookup's target type must match the view found; a mismatch throws ClassCastException
      // at the assignment rather than taking the missing-view path.
      LinearLayout inputDialogActionEntranceContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputDialogActionEntranceContainer == null) {
        break missingId;
      }

      id = R.id.input_dialog_add_emoji;
      AppCompatImageView inputDialogAddEmoji = ViewBindings.findChildViewById(rootView, id);
      if (inputDialogAddEmoji == null) {
        break missingId;
      }

      id = R.id.input_dialog_add_widget;
      AppCompatImageView inputDialogAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (inputDialogAddWidget == null) {
        break missingId;
      }

      id = R.id.input_dialog_input_container;
      // This child is cast to ConstraintLayout independently of the root cast below, so either one
      // can fail on its own.
      ConstraintLayout inputDialogInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputDialogInputContainer == null) {
        break missingId;
      }

      id = R.id.input_dialog_send_button;
      TextView inputDialogSendButton = ViewBindings.findChildViewById(rootView, id);
      if (inputDialogSendButton == null) {
        break missingId;
      }

      id = R.id.input_dialog_text;
      // The text field is checked last, so it is reported as missing only when all six earlier
      // children were found.
      EditText inputDialogText = ViewBindings.findChildViewById(rootView, id);
      if (inputDialogText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. If the root has another type, this throws
      // ClassCastException even though all seven children resolved.
      return new FragmentInputDialogBinding((ConstraintLayout) rootView, inputDialogActionContainer,
          inputDialogActionEntranceContainer, inputDialogAddEmoji, inputDialogAddWidget,
          inputDialogInputContainer, inputDialogSendButton, inputDialogText);
    }
    // The id of the first failed lookup is turned into its resource name so the message shows
    // which of the seven views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
