/*
 * Gives typed access to the views of the v2_fragment_message_detail layout, following the same
 * pattern as the other binding. inflate builds the layout without attaching it unless asked, then
 * passes the root to bind. bind looks up each required id in order and fails on the first one that
 * is absent, naming it in the exception. Only a complete lookup reaches the private constructor.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.widget.DogCommentBar;
import com.lanvidor.library.widget.DogImageView;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

/**
 * Every field is final and non-null once built. Instances come only from bind, directly or through
 * inflate.
 */
public final class V2FragmentMessageDetailBinding implements ViewBinding {
  /**
   * The layout root, which must be a LinearLayoutCompat for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DogCommentBar dogCommentBar;

  @NonNull
  public final DogToolbar dogToolbar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final DogImageView ivShare;

  @NonNull
  public final DogRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvChat;

  @NonNull
  public final DogTextView tvAttention;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that only bind, after its null checks, supplies these views. Argument order must
   * match the call at the end of bind.
   */
  private V2FragmentMessageDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DogCommentBar dogCommentBar, @NonNull DogToolbar dogToolbar,
      @NonNull ImageView ivHead, @NonNull DogImageView ivShare,
      @NonNull DogRefreshLayout refresh, @NonNull RecyclerView rlvChat,
      @NonNull DogTextView tvAttention, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dogCommentBar = dogCommentBar;
    this.dogToolbar = dogToolbar;
    this.ivHead = ivHead;
    this.ivShare = ivShare;
    this.refresh = refresh;
    this.rlvChat = rlvChat;
    this.tvAttention = tvAttention;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static V2FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind searches the right subtree.
    // Attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.v2_fragment_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2FragmentMessageDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first id that is not found is reported.
    int id;
    // A failed lookup breaks out of this block with id set to the failing id. Success returns from
    // inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.dogCommentBar;
      DogCommentBar dogCommentBar = rootView.findViewById(id);
      if (dogCommentBar == null) {
        break missingId;
      }

      id = R.id.dogToolbar;
      DogToolbar dogToolbar = rootView.findViewById(id);
      if (dogToolbar == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivShare;
      DogImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.refresh;
      DogRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlvChat;
      RecyclerView rlvChat = rootView.findViewById(id);
      if (rlvChat == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      DogTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The only snake_case id in this layout. A lookup here fails if the layout spells it tvTime
      // instead.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all views are found. A root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new V2FragmentMessageDetailBinding((LinearLayoutCompat) rootView, dogCommentBar,
          dogToolbar, ivHead, ivShare, refresh, rlvChat, tvAttention, tvName, tvTime);
    }
    // Converts the failing numeric id to its package:id/name form for the message. For example, a
    // missing ivShare is reported with ":id/ivShare" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
