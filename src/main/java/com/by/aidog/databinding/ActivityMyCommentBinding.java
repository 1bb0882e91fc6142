/*
 * Wraps the views of the activity_my_comment layout in typed, final fields. inflate builds the
 * view tree from that resource and hands its root to bind. bind finds the default view, refresh
 * layout, comment list and toolbar by ID and passes them to the private constructor. Instances
 * come only from bind, so every field is non-null once one exists, and a missing view throws
 * instead.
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
import com.by.aidog.baselibrary.widget.DefaultView;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class ActivityMyCommentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultView defaultView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvComment;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityMyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultView defaultView, @NonNull DogRefreshLayout refresh,
      @NonNull RecyclerView rlvComment, @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.refresh = refresh;
    this.rlvComment = rlvComment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params apply, but attaching is done by hand below.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.defaultView;
      DefaultView defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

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

      return new ActivityMyCommentBinding((LinearLayout) rootView, defaultView, refresh,
          rlvComment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
