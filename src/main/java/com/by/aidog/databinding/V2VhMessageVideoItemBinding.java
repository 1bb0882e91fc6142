/*
 * Maps the v2_vh_message_video_item layout onto the ConstraintLayout root and seventeen public
 * fields: checkbox, toolbar, image, text, layout and NiceVideoPlayer children. A caller inflates
 * through either inflate overload or passes an existing view to bind; both paths end in bind,
 * which resolves the children in a fixed order and throws on the first ID it cannot find. The root
 * is also exposed as clParent, so the two refer to the same view object.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.checkbox.DogCheckBox;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public final class V2VhMessageVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root itself, not by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final DogCheckBox dogAgreeCheckBox;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserCover;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvAgreeCount;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final DogTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWriteComment;

  @NonNull
  public final NiceVideoPlayer videoView;

  /**
   * Private so that instances come only from bind, which passes each argument only after its
   * lookup returned non-null.
   */
  private V2VhMessageVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull DogCheckBox dogAgreeCheckBox,
      @NonNull DogToolbar dogToolbar, @NonNull ImageView ivComment, @NonNull ImageView ivShare,
      @NonNull ImageView ivUserCover, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llShare, @NonNull TextView tvAgreeCount, @NonNull TextView tvAttention,
      @NonNull TextView tvCommentCount, @NonNull DogTextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvShareCount, @NonNull TextView tvTag, @NonNull TextView tvWriteComment,
      @NonNull NiceVideoPlayer videoView) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.dogAgreeCheckBox = dogAgreeCheckBox;
    this.dogToolbar = dogToolbar;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivUserCover = ivUserCover;
    this.llComment = llComment;
    this.llShare = llShare;
    this.tvAgreeCount = tvAgreeCount;
    this.tvAttention = tvAttention;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvShareCount = tvShareCount;
    this.tvTag = tvTag;
    this.tvWriteComment = tvWriteComment;
    this.videoView = videoView;
  }

  /**
   * Returns the same view that clParent holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2VhMessageVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false gives the root layout params for that parent
   * without adding it; addView then attaches it when asked. A null parent with attachToParent true
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static V2VhMessageVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_vh_message_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2VhMessageVideoItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-ID report.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.dogAgreeCheckBox;
      DogCheckBox dogAgreeCheckBox = rootView.findViewById(id);
      if (dogAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUserCover;
      ImageView ivUserCover = rootView.findViewById(id);
      if (ivUserCover == null) {
        break missingId;
      }

      // Snake-case resource IDs such as ll_comment fill camel-case fields such as llComment, so
      // the field name and the ID need not match.
      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_agree_count;
      TextView tvAgreeCount = rootView.findViewById(id);
      if (tvAgreeCount == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      DogTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvWriteComment;
      TextView tvWriteComment = rootView.findViewById(id);
      if (tvWriteComment == null) {
        break missingId;
      }

      id = R.id.videoView;
      // findViewById returns whatever view has this ID; if it is not a NiceVideoPlayer, the
      // assignment throws ClassCastException instead of taking the missing-ID path.
      NiceVideoPlayer videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clParent, matching the single cast
      // made at the start.
      return new V2VhMessageVideoItemBinding((ConstraintLayout) rootView, clParent,
          dogAgreeCheckBox, dogToolbar, ivComment, ivShare, ivUserCover, llComment, llShare,
          tvAgreeCount, tvAttention, tvCommentCount, tvContent, tvName, tvShareCount, tvTag,
          tvWriteComment, videoView);
    }
    // id still holds the last ID tried, which is the one whose lookup came back null;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
