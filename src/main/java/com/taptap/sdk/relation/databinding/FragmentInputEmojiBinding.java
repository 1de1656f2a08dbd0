/*
 * Binds the emoji input layout, exposing a tab container, a tab RecyclerView and a ViewPager2
 * under a LinearLayout root. The inflate overloads inflate the layout and call bind. bind resolves
 * the children in order and builds the binding only when all three are found, otherwise throwing
 * with the first missing id.
 */
package com.taptap.sdk.relation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taptap.sdk.relation.R;

/**
 * Only bind calls the private constructor, and it does so after the null checks, so all three
 * child fields are non-null.
 */
public final class FragmentInputEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout inputEmojiTabContainer;

  @NonNull
  public final RecyclerView inputEmojiTabRv;

  @NonNull
  public final ViewPager2 inputEmojiVp;

  private FragmentInputEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout inputEmojiTabContainer, @NonNull RecyclerView inputEmojiTabRv,
      @NonNull ViewPager2 inputEmojiVp) {
    this.rootView = rootView;
    this.inputEmojiTabContainer = inputEmojiTabContainer;
    this.inputEmojiTabRv = inputEmojiTabRv;
    this.inputEmojiVp = inputEmojiVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is deferred to the explicit addView,
    // which runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputEmojiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      // The tab container is checked first. If it and the pager are both missing, only
      // input_emoji_tab_container is named.
      id = R.id.input_emoji_tab_container;
      FrameLayout inputEmojiTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiTabContainer == null) {
        break missingId;
      }

      id = R.id.input_emoji_tab_rv;
      // The tab list is a separate lookup from its container. A view with this id that is not a
      // RecyclerView throws ClassCastException here.
      RecyclerView inputEmojiTabRv = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiTabRv == null) {
        break missingId;
      }

      id = R.id.input_emoji_vp;
      // The pager is looked up last and only after both tab views were found. ViewPager2 comes
      // from androidx, and a view of another type under this id fails the assignment.
      ViewPager2 inputEmojiVp = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiVp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new FragmentInputEmojiBinding((LinearLayout) rootView, inputEmojiTabContainer,
          inputEmojiTabRv, inputEmojiVp);
    }
    // The id left by the failed step becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
