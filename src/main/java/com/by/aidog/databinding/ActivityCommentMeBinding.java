/*
 * Binds the screen listing comments, whose root is a LinearLayout holding a comment bar, a refresh
 * layout, a RecyclerView and a toolbar. inflate loads the layout and delegates to bind. bind finds
 * the four children by ID, in that order, and throws a NullPointerException naming the first ID it
 * cannot find.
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
import com.by.aidog.widget.DogCommentBar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class ActivityCommentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DogCommentBar dogCommentBar;

  /**
   * A child found by R.id.refresh, not the root itself; getRoot returns the LinearLayout.
   */
  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvCommentMe;

  @NonNull
  public final DogToolbar toolbar;

  /**
   * Private: only bind calls it, after all four lookups succeed.
   */
  private ActivityCommentMeBinding(@NonNull LinearLayout rootView,
      @NonNull DogCommentBar dogCommentBar, @NonNull DogRefreshLayout refresh,
      @NonNull RecyclerView rlvCommentMe, @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.dogCommentBar = dogCommentBar;
    this.refresh = refresh;
    this.rlvCommentMe = rlvCommentMe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the detached root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityCommentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentMeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.dogCommentBar;
      DogCommentBar dogCommentBar = rootView.findViewById(id);
      if (dogCommentBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv_comment_me;
      RecyclerView rlvCommentMe = rootView.findViewById(id);
      if (rlvCommentMe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityCommentMeBinding((LinearLayout) rootView, dogCommentBar, refresh,
          rlvCommentMe, toolbar);
    }
    // Builds the message from the resource name. For example, a missing rlv_comment_me gives a
    // message ending in id/rlv_comment_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
