/*
 * Inflates or wraps the view_message_team_invite layout and exposes five child views and its
 * ConstraintLayout root as typed final fields. The inflate overloads all end in bind, which looks
 * up each required ID in a fixed order. bind throws a NullPointerException naming the first ID it
 * cannot find. Unlike the root, messageInviteTeamInfoContainer is a separate nested
 * ConstraintLayout found by ID.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taptap.sdk.components.androidx.widgets.RoundedImageView;
import com.taptap.sdk.relation.R;

public final class ViewMessageTeamInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageInviteTeamButton;

  @NonNull
  public final TextView messageInviteTeamContent;

  @NonNull
  public final TextView messageInviteTeamGameName;

  @NonNull
  public final RoundedImageView messageInviteTeamImage;

  /**
   * A child ConstraintLayout located by its own ID, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout messageInviteTeamInfoContainer;

  private ViewMessageTeamInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageInviteTeamButton, @NonNull TextView messageInviteTeamContent,
      @NonNull TextView messageInviteTeamGameName,
      @NonNull RoundedImageView messageInviteTeamImage,
      @NonNull ConstraintLayout messageInviteTeamInfoContainer) {
    this.rootView = rootView;
    this.messageInviteTeamButton = messageInviteTeamButton;
    this.messageInviteTeamContent = messageInviteTeamContent;
    this.messageInviteTeamGameName = messageInviteTeamGameName;
    this.messageInviteTeamImage = messageInviteTeamImage;
    this.messageInviteTeamInfoContainer = messageInviteTeamInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only influences layout parameters. Attaching is done by
    // addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_message_team_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageTeamInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before looking up, so a break reports the earliest missing view. For
      // example, if message_invite_team_game_name is absent, the button and content lookups
      // succeed, the game name lookup returns null, and the message names
      // message_invite_team_game_name.
      id = R.id.message_invite_team_button;
      TextView messageInviteTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (messageInviteTeamButton == null) {
        break missingId;
      }

      id = R.id.message_invite_team_content;
      TextView messageInviteTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (messageInviteTeamContent == null) {
        break missingId;
      }

      id = R.id.message_invite_team_game_name;
      TextView messageInviteTeamGameName = ViewBindings.findChildViewById(rootView, id);
      if (messageInviteTeamGameName == null) {
        break missingId;
      }

      id = R.id.message_invite_team_image;
      RoundedImageView messageInviteTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (messageInviteTeamImage == null) {
        break missingId;
      }

      id = R.id.message_invite_team_info_container;
      // Unlike the root-container pattern, this container is searched for among rootView's
      // descendants and checked for null like the other views.
      ConstraintLayout messageInviteTeamInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageInviteTeamInfoContainer == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ViewMessageTeamInviteBinding((ConstraintLayout) rootView, messageInviteTeamButton,
          messageInviteTeamContent, messageInviteTeamGameName, messageInviteTeamImage,
          messageInviteTeamInfoContainer);
    }
    // Only a break leads here. getResourceName turns id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
