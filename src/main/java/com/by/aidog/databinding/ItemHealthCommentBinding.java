/*
 * Binds the item_health_comment layout, whose ConstraintLayout root contains a nested
 * ConstraintLayout, a CircleImageView, two other images and eight text views. The two inflate
 * methods create the view tree and return bind(root), and bind can also be called on an already
 * inflated root. bind checks the twelve child ids one after another, then builds an instance whose
 * fields are all non-null and final. When any id has no view, bind throws a NullPointerException
 * naming that id instead of returning a partial binding.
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
import com.by.aidog.widget.CircleImageView;

public final class ItemHealthCommentBinding implements ViewBinding {
  /**
   * This is the outer root. clReply is a separate ConstraintLayout found inside it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  private ItemHealthCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReply, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivLike, @NonNull ImageView ivRight, @NonNull TextView tvContent,
      @NonNull TextView tvLikeNum, @NonNull TextView tvName, @NonNull TextView tvReply,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyTag, @NonNull TextView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clReply = clReply;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvReplyName = tvReplyName;
    this.tvReplyTag = tvReplyTag;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent layout params, ready to be added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params during inflation. The root is added only when
    // attachToParent is true, and then a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.item_health_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so of the twelve checks the reported id is the earliest one
    // missing. For a layout lacking both tv_reply and tv_time, only tv_reply is named.
    missingId: {
      id = R.id.cl_reply;
      // findViewById searches the root and its descendants, so this finds the nested container by
      // its own id.
      ConstraintLayout clReply = rootView.findViewById(id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_tag;
      TextView tvReplyTag = rootView.findViewById(id);
      if (tvReplyTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every argument has passed its null check. The root cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemHealthCommentBinding((ConstraintLayout) rootView, clReply, ivIcon, ivLike,
          ivRight, tvContent, tvLikeNum, tvName, tvReply, tvReplyName, tvReplyTag, tvTag, tvTime);
    }
    // Converts the failing numeric id into its resource name, so the message identifies the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
