/*
 * Binds one item_personal_seeding tree and exposes seventeen views through final fields. clParent
 * is the root itself rather than a child found by ID. As in the other bindings, inflate creates
 * the tree and then calls bind, which resolves each child ID in a fixed order. bind throws a
 * NullPointerException naming the first ID it cannot find, so a returned instance never holds a
 * null field. The child types are mixed: plain ImageView and TextView, a CircleImageView for
 * ivHead, a RoundedImageView from the roundedimageview library for ivContent, and two plain View
 * instances for viewTop and viewBottom.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPersonalSeedingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView dogCheckbox;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RoundedImageView ivContent;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRedNum;

  @NonNull
  public final TextView tvAgreeNumber;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * The root and clParent arrive as the same object from bind; the remaining sixteen arguments are
   * the children bind found.
   */
  private ItemPersonalSeedingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView dogCheckbox,
      @NonNull ImageView ivComment, @NonNull RoundedImageView ivContent,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivMore, @NonNull ImageView ivRedNum,
      @NonNull TextView tvAgreeNumber, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvRedNum,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.dogCheckbox = dogCheckbox;
    this.ivComment = ivComment;
    this.ivContent = ivContent;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivRedNum = ivRedNum;
    this.tvAgreeNumber = tvAgreeNumber;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRedNum = tvRedNum;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalSeedingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row: the parent is null, so the root's layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalSeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only shapes layout params at this step. addView below attaches the
    // root only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_personal_seeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalSeedingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for clParent: the root is cast and reused. The cast runs before any ID
      // check, so a root of the wrong type throws ClassCastException before any missing-ID error
      // can be raised.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // From here on, each ID is set before its lookup so that a break leaves id on the first
      // absent view. For example, if dog_checkbox and iv_comment exist but iv_content does not,
      // the message names iv_content.
      id = R.id.dog_checkbox;
      ImageView dogCheckbox = rootView.findViewById(id);
      if (dogCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_content;
      // findViewById infers RoundedImageView from the target variable, so a view with this ID but
      // of another type fails with ClassCastException, not a missing-ID error.
      RoundedImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_red_num;
      ImageView ivRedNum = rootView.findViewById(id);
      if (ivRedNum == null) {
        break missingId;
      }

      id = R.id.tv_agree_number;
      TextView tvAgreeNumber = rootView.findViewById(id);
      if (tvAgreeNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_red_num;
      TextView tvRedNum = rootView.findViewById(id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // These two IDs use camelCase, unlike the snake_case IDs above. The field names match them
      // directly.
      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as clParent, so both
      // fields refer to the same ConstraintLayout.
      return new ItemPersonalSeedingBinding((ConstraintLayout) rootView, clParent, dogCheckbox,
          ivComment, ivContent, ivHead, ivMore, ivRedNum, tvAgreeNumber, tvCommentNumber,
          tvContent, tvName, tvRedNum, tvState, tvTime, tvTitle, viewBottom, viewTop);
    }
    // Runs only after a break out of missingId, so id always holds a real lookup ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
