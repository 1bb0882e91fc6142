/*
 * Holds typed references to the eleven child views of the activity_video_message_item layout under
 * a ConstraintLayout root: a CircleImageView, two ImageViews, two LinearLayouts, a RecyclerView
 * and five TextViews. Both inflate overloads funnel into bind, which resolves each id in turn and
 * builds the binding only when all eleven are present. Otherwise bind throws NullPointerException
 * with the name of the first missing id. The fields are final and set once in the private
 * constructor, so a binding always points at the views of the tree it was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.widget.CircleImageView;

public final class ActivityVideoMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHeaderIco;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llCallback;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvChatNumber;

  @NonNull
  public final TextView tvCommentAgreeNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root plus the eleven views in field order; it is reachable only from bind, after
   * every null check.
   */
  private ActivityVideoMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHeaderIco, @NonNull ImageView ivAgree, @NonNull ImageView ivUp,
      @NonNull LinearLayout llCallback, @NonNull LinearLayout llChat,
      @NonNull RecyclerView rvChat, @NonNull TextView tvChatNumber,
      @NonNull TextView tvCommentAgreeNumber, @NonNull TextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHeaderIco = civHeaderIco;
    this.ivAgree = ivAgree;
    this.ivUp = ivUp;
    this.llCallback = llCallback;
    this.llChat = llChat;
    this.rvChat = rvChat;
    this.tvChatNumber = tvChatNumber;
    this.tvCommentAgreeNumber = tvCommentAgreeNumber;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // returned view the root itself. A caller that adds the view to a container on its own should
    // pass attachToParent false.
    View root = inflater.inflate(R.layout.activity_video_message_item, parent, false);
    // Requires parent to be non-null; otherwise addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree with these ids, not only one created by inflate above.
   */
  @NonNull
  public static ActivityVideoMessageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The ids are checked in field order, civ_header_ico through tv_time. A tree missing several
    // views reports only the first of them, so fixing one may reveal the next.
    missingId: {
      id = R.id.civ_header_ico;
      CircleImageView civHeaderIco = rootView.findViewById(R.id.civ_header_ico);
      if (civHeaderIco == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = rootView.findViewById(R.id.ivAgree);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(R.id.iv_up);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.llCallback;
      LinearLayout llCallback = rootView.findViewById(R.id.llCallback);
      if (llCallback == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(R.id.ll_chat);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = rootView.findViewById(R.id.rv_chat);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_number;
      TextView tvChatNumber = rootView.findViewById(R.id.tv_chat_number);
      if (tvChatNumber == null) {
        break missingId;
      }

      id = R.id.tvCommentAgreeNumber;
      TextView tvCommentAgreeNumber = rootView.findViewById(R.id.tvCommentAgreeNumber);
      if (tvCommentAgreeNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point. The only remaining failure is the cast,
      // which throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityVideoMessageItemBinding((ConstraintLayout) rootView, civHeaderIco, ivAgree,
          ivUp, llCallback, llChat, rvChat, tvChatNumber, tvCommentAgreeNumber, tvContent,
          tvNickname, tvTime);
    }
    // id still holds the last id assigned before the break, which is the view that was null.
    // getResourceName expands it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
