/*
 * Holds typed references for the item_topic layout: a ConstraintLayout root, a RoundedImageView,
 * three ImageViews and three TextViews. inflate builds the tree and passes its root to bind, which
 * searches the seven children one after another using a single id variable. The first search that
 * returns null leaves the labeled block with id still set to that child's id, and the exception
 * then names it. The holder is built only when every child exists.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  private ItemTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComment,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivLook, @NonNull ImageView ivTag,
      @NonNull TextView tvComment, @NonNull TextView tvLook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivIcon = ivIcon;
    this.ivLook = ivLook;
    this.ivTag = ivTag;
    this.tvComment = tvComment;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent. The explicit addView
    // then attaches it only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      // This child is typed as RoundedImageView, unlike the plain ImageViews beside it. A plain
      // ImageView under iv_icon would throw ClassCastException rather than the missing-view
      // exception.
      id = R.id.iv_icon;
      RoundedImageView ivIcon = (RoundedImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = (ImageView) rootView.findViewById(id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = (ImageView) rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = (TextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      // Searched last, so tv_title is reported only when the six earlier ids were all found. With
      // iv_look and tv_title both missing, the message names iv_look.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last possible failure. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemTopicBinding((ConstraintLayout) rootView, ivComment, ivIcon, ivLook, ivTag,
          tvComment, tvLook, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_comment gives a message
    // ending in id/tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
