/*
 * Binds the activity_prise_me_item layout: a LinearLayout root holding a round avatar, play, prise
 * and thumb images, content and reply containers, and five texts. The inflate overloads create the
 * tree, and bind resolves twelve required ids in order, so each returned instance refers to one
 * complete copy of the layout. With attachToParent false, the root gets the parent's LayoutParams
 * but stays detached, and the caller adds it where needed.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class ActivityPriseMeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView belongs to this app's widget package; bind only requires that a view of that
   * type exists at civ_header.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrise;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Two reply containers of different types, LinearLayout and RelativeLayout, are both required;
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvType;

  private ActivityPriseMeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView ivPlay, @NonNull ImageView ivPrise,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llContent, @NonNull LinearLayout llReply,
      @NonNull RelativeLayout rlReply, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvNickname, @NonNull TextView tvReply, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivPlay = ivPlay;
    this.ivPrise = ivPrise;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.llReply = llReply;
    this.rlReply = rlReply;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriseMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the item root is built without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriseMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned. If attachToParent is true,
    // addView below runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_prise_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriseMeItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_date is absent, civ_header, iv_play, iv_prise, iv_thumb, ll_content,
    // ll_reply, rl_reply and tv_content resolve. id then holds R.id.tv_date at the break, and
    // tv_nickname, tv_reply and tv_type are never searched.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_prise;
      ImageView ivPrise = rootView.findViewById(id);
      if (ivPrise == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      RelativeLayout rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityPriseMeItemBinding((LinearLayout) rootView, civHeader, ivPlay, ivPrise,
          ivThumb, llContent, llReply, rlReply, tvContent, tvDate, tvNickname, tvReply, tvType);
    }
    // The name of the id held when the block was left becomes part of the NullPointerException
    // message, so the missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
