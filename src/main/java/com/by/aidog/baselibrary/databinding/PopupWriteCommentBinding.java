/*
 * Binds the comment popup layout: a FrameLayout root holding one DogCommentBox, reached through
 * writeCommentBar, with the frame itself returned by getRoot. inflate creates the views and always
 * ends in bind, which rejects any tree that lacks the box.
 */
package com.by.aidog.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.comment.DogCommentBox;

public final class PopupWriteCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DogCommentBox writeCommentBar;

  private PopupWriteCommentBinding(@NonNull FrameLayout rootView,
      @NonNull DogCommentBox writeCommentBar) {
    this.rootView = rootView;
    this.writeCommentBar = writeCommentBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_write_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWriteCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // With a single required child, this block either returns the binding or falls through to an
    // error naming writeCommentBar's id.
    missingId: {
      id = R.id.writeCommentBar;
      DogCommentBox writeCommentBar = rootView.findViewById(id);
      if (writeCommentBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PopupWriteCommentBinding((FrameLayout) rootView, writeCommentBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
