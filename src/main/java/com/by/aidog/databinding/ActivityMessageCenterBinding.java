/*
 * Binds the activity_message_center layout to 22 typed view fields under a ConstraintLayout root.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each id in a
 * fixed order and throws for the first one it cannot find. Otherwise it passes the root and every
 * found view to the private constructor. The result is a set of final, non-null references that
 * callers use to reach the views, with getRoot giving the root to display or attach.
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
import com.by.aidog.baselibrary.widget.DogToolbar;

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout only after all 22
   * lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clPush;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAt;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final DogToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAgreeTip;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvAtTip;

  @NonNull
  public final TextView tvCollectTip;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTip;

  @NonNull
  public final TextView tvOpenNotice;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvPushDes;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvPushTip;

  /**
   * Private, so bind is the only caller. Every argument has already been checked non-null there,
   * which is what lets each field carry NonNull.
   */
  private ActivityMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotice, @NonNull ConstraintLayout clPush, @NonNull ImageView ivAt,
      @NonNull ImageView ivComment, @NonNull ImageView ivPush, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llAt, @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment,
      @NonNull DogToolbar toolbar, @NonNull TextView tv1, @NonNull TextView tvAgreeTip,
      @NonNull TextView tvAt, @NonNull TextView tvAtTip, @NonNull TextView tvCollectTip,
      @NonNull TextView tvComment, @NonNull TextView tvCommentTip, @NonNull TextView tvOpenNotice,
      @NonNull TextView tvPush, @NonNull TextView tvPushDes, @NonNull TextView tvPushTime,
      @NonNull TextView tvPushTip) {
    this.rootView = rootView;
    this.clNotice = clNotice;
    this.clPush = clPush;
    this.ivAt = ivAt;
    this.ivComment = ivComment;
    this.ivPush = ivPush;
    this.llAgree = llAgree;
    this.llAt = llAt;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvAgreeTip = tvAgreeTip;
    this.tvAt = tvAt;
    this.tvAtTip = tvAtTip;
    this.tvCollectTip = tvCollectTip;
    this.tvComment = tvComment;
    this.tvCommentTip = tvCommentTip;
    this.tvOpenNotice = tvOpenNotice;
    this.tvPush = tvPush;
    this.tvPushDes = tvPushDes;
    this.tvPushTime = tvPushTime;
    this.tvPushTip = tvPushTip;
  }

  /**
   * Returns the same instance passed to bind, typed as ConstraintLayout rather than the plain View
   * the interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the view comes back detached.
   */
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches separately, so bind always receives the layout's own
   * root. When attachToParent is true, parent must be non-null because addView is called on it.
   * With a non-null parent and false, the parent only supplies LayoutParams.
   */
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters: with true, the inflater would return parent instead of the layout
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here, and a root already added to parent
    // stays attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree, the view itself included, holds all 22 ids. findViewById
   * matches on id alone, so a view of an unassignable type at one of these ids fails with
   * ClassCastException at its assignment rather than with the missing-view message.
   */
  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Each step stores its id before the lookup so the code after the block knows which view was
    // missing. Example: if cl_notice is found but cl_push is not, the second break leaves id equal
    // to R.id.cl_push, and that name appears in the message.
    missingId: {
      id = R.id.cl_notice;
      ConstraintLayout clNotice = rootView.findViewById(id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.cl_push;
      ConstraintLayout clPush = rootView.findViewById(id);
      if (clPush == null) {
        break missingId;
      }

      id = R.id.ivAt;
      ImageView ivAt = rootView.findViewById(id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = rootView.findViewById(id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_at;
      LinearLayout llAt = rootView.findViewById(id);
      if (llAt == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DogToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_agree_tip;
      TextView tvAgreeTip = rootView.findViewById(id);
      if (tvAgreeTip == null) {
        break missingId;
      }

      id = R.id.tvAt;
      TextView tvAt = rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tv_at_tip;
      TextView tvAtTip = rootView.findViewById(id);
      if (tvAtTip == null) {
        break missingId;
      }

      id = R.id.tv_collect_tip;
      TextView tvCollectTip = rootView.findViewById(id);
      if (tvCollectTip == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_tip;
      TextView tvCommentTip = rootView.findViewById(id);
      if (tvCommentTip == null) {
        break missingId;
      }

      id = R.id.tv_open_notice;
      TextView tvOpenNotice = rootView.findViewById(id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_push_des;
      TextView tvPushDes = rootView.findViewById(id);
      if (tvPushDes == null) {
        break missingId;
      }

      id = R.id.tv_push_time;
      TextView tvPushTime = rootView.findViewById(id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tv_push_tip;
      TextView tvPushTip = rootView.findViewById(id);
      if (tvPushTip == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; this cast is the only check on the root's own
      // type.
      return new ActivityMessageCenterBinding((ConstraintLayout) rootView, clNotice, clPush, ivAt,
          ivComment, ivPush, llAgree, llAt, llCollect, llComment, toolbar, tv1, tvAgreeTip, tvAt,
          tvAtTip, tvCollectTip, tvComment, tvCommentTip, tvOpenNotice, tvPush, tvPushDes,
          tvPushTime, tvPushTip);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. Only the first missing id is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked exception and no binding; a partly matching layout never yields an
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
