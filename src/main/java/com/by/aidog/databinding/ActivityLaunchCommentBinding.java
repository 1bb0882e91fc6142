/*
 * Holds typed references to the views of the activity_launch_comment layout: a LinearLayout root
 * with a RecyclerView and a DogToolbar. Either inflate overload inflates the layout and passes the
 * new root to bind. bind looks up both children by id and throws if one is absent, so a built
 * instance has every field set.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityLaunchCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvComment;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityLaunchCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvComment, @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.rlvComment = rlvComment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view, and attaching is then done by hand below. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_launch_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlv_comment;
      RecyclerView rlvComment = rootView.findViewById(id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLaunchCommentBinding((LinearLayout) rootView, rlvComment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
