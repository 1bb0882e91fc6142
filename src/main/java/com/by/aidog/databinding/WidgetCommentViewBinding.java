/*
 * Binds a layout rooted at a ConstraintLayout that holds a CircleImageView, a TableRow and three
 * TextViews, keeping final references so callers reach them without lookups. The inflate overloads
 * build the tree and delegate to bind, which checks each required id in turn. bind constructs the
 * holder only when all five views are found. The first missing view ends the search with a
 * NullPointerException carrying that id's resource name.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class WidgetCommentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final TableRow trCallback;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, with bind as the only caller. Three TextView parameters in a row mean the argument
   * order alone decides which view lands in tvContent, tvName and tvTime.
   */
  private WidgetCommentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull TableRow trCallback,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.trCallback = trCallback;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attaching stays false. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommentViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order is civHeader, tr_callback, tvContent, tvName, tvTime. If tvContent is missing, id
    // holds R.id.tvContent when the break leaves the block, and tvName and tvTime are never looked
    // up.
    missingId: {
      id = R.id.civHeader;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tr_callback;
      TableRow trCallback = rootView.findViewById(id);
      if (trCallback == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WidgetCommentViewBinding((ConstraintLayout) rootView, civHeader, trCallback,
          tvContent, tvName, tvTime);
    }
    // Reached only through a break. getResourceName resolves the numeric id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
