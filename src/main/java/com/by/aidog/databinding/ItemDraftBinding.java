/*
 * Binds the item_draft layout, whose root is a SwipeMenuLayout, to typed final fields. inflate
 * creates the views and passes the root to bind. bind looks up six children by id and uses the
 * root itself as a seventh field. The first child not found ends bind with a NullPointerException
 * naming its id.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemDraftBinding implements ViewBinding {
  /**
   * This is the same object as swipelayout, since bind passes the root for both.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clDraft;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final SwipeMenuLayout swipelayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemDraftBinding(@NonNull SwipeMenuLayout rootView, @NonNull ConstraintLayout clDraft,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivVideoTag,
      @NonNull SwipeMenuLayout swipelayout, @NonNull TextView tvDelete, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDraft = clDraft;
    this.ivIcon = ivIcon;
    this.ivVideoTag = ivVideoTag;
    this.swipelayout = swipelayout;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, which is what the error path below reports
    // after a break.
    missingId: {
      id = R.id.cl_draft;
      ConstraintLayout clDraft = rootView.findViewById(id);
      if (clDraft == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = rootView.findViewById(id);
      if (ivVideoTag == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so this step stores no id and cannot
      // trigger the missing-view error. A root of another type throws ClassCastException here.
      SwipeMenuLayout swipelayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      return new ItemDraftBinding((SwipeMenuLayout) rootView, clDraft, ivIcon, ivVideoTag,
          swipelayout, tvDelete, tvTime, tvTitle);
    }
    // For example, a layout without tv_time leaves id at R.id.tv_time, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
