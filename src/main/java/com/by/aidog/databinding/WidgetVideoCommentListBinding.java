/*
 * Holds typed references to the views of the video comment list layout, so callers reach them
 * without their own lookups. Callers get an instance from one of the inflate methods, which build
 * the view tree and hand it to bind, or they call bind directly on a tree that is already
 * inflated. bind resolves each required child by id and stops at the first one that is absent. The
 * constructor only stores what bind found, and getRoot returns the outer FrameLayout.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DefaultView;
import com.by.aidog.widget.DogCommentBar;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

public final class WidgetVideoCommentListBinding implements ViewBinding {
  /**
   * Outer container of the inflated layout. bind casts the given root to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DogRefreshLayout commentRefresh;

  @NonNull
  public final DefaultView defaultView;

  @NonNull
  public final DogCommentBar dogCommentBar;

  @NonNull
  public final FrameLayout flCommentList;

  @NonNull
  public final RecyclerView rlvComment;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommentNumber;

  private WidgetVideoCommentListBinding(@NonNull FrameLayout rootView,
      @NonNull DogRefreshLayout commentRefresh, @NonNull DefaultView defaultView,
      @NonNull DogCommentBar dogCommentBar, @NonNull FrameLayout flCommentList,
      @NonNull RecyclerView rlvComment, @NonNull TextView tvClose,
      @NonNull TextView tvCommentNumber) {
    this.rootView = rootView;
    this.commentRefresh = commentRefresh;
    this.defaultView = defaultView;
    this.dogCommentBar = dogCommentBar;
    this.flCommentList = flCommentList;
    this.rlvComment = rlvComment;
    this.tvClose = tvClose;
    this.tvCommentNumber = tvCommentNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so a given parent still shapes the layout
    // params when not attaching. Attaching also needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_video_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found and the throw below reports it. Views are checked in field order.
    missingId: {
      id = R.id.commentRefresh;
      DogRefreshLayout commentRefresh = rootView.findViewById(id);
      if (commentRefresh == null) {
        break missingId;
      }

      id = R.id.defaultView;
      DefaultView defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.dogCommentBar;
      DogCommentBar dogCommentBar = rootView.findViewById(id);
      if (dogCommentBar == null) {
        break missingId;
      }

      id = R.id.flCommentList;
      FrameLayout flCommentList = rootView.findViewById(id);
      if (flCommentList == null) {
        break missingId;
      }

      id = R.id.rlvComment;
      RecyclerView rlvComment = rootView.findViewById(id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCommentNumber;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new WidgetVideoCommentListBinding((FrameLayout) rootView, commentRefresh, defaultView,
          dogCommentBar, flCommentList, rlvComment, tvClose, tvCommentNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
