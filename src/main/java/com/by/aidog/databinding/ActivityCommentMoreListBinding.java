/*
 * Binds the activity_comment_more_list layout to typed fields for a comment view, a comment bar, a
 * list, a refresh layout and a toolbar. inflate builds the view tree from that layout and hands
 * the root to bind, which finds all five views by id and passes them to the private constructor.
 * Callers can either inflate or call bind on a root they already have, and the fields are final,
 * so an instance stays tied to one view tree.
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
import com.by.aidog.widget.CommentView;
import com.by.aidog.widget.DogCommentBar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class ActivityCommentMoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final DogCommentBar dogCommentBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final DogToolbar toolbar;

  private ActivityCommentMoreListBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull DogCommentBar dogCommentBar,
      @NonNull RecyclerView recyclerView, @NonNull DogRefreshLayout refresh,
      @NonNull DogToolbar toolbar) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.dogCommentBar = dogCommentBar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no layout params from any parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and the addView
    // below does the attaching. If attachToParent is true and parent is null, that addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_comment_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentMoreListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.commentView;
      CommentView commentView = rootView.findViewById(id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.dogCommentBar;
      DogCommentBar dogCommentBar = rootView.findViewById(id);
      if (dogCommentBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only once all five ids were found.
      return new ActivityCommentMoreListBinding((LinearLayout) rootView, commentView, dogCommentBar,
          recyclerView, refresh, toolbar);
    }
    // id still holds the constant of the failed lookup. If refresh and toolbar are both absent,
    // the checks stop at refresh, the message names it, and toolbar is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
