/*
 * Binds twelve child views of the v2_vh_main_home_recommend_item_message layout to final fields,
 * with a ConstraintLayout as the root. Either inflate overload builds the tree from that layout
 * and hands its root to bind. bind looks up each child by id, throws on the first one that is
 * absent, and only then casts the root and calls the private constructor. Every field is final and
 * is set once.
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

public final class V2VhMainHomeRecommendItemMessageBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Unlike clTopic, it is not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.cl_topic, so it is a view found inside the tree rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Typed as the app's CircleImageView; a different class under R.id.ivHead throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivTypeIco;

  @NonNull
  public final ImageView ivVideoIco;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDebugMessage;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicSp;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private V2VhMainHomeRecommendItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopic, @NonNull RoundedImageView ivCover,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivTypeIco,
      @NonNull ImageView ivVideoIco, @NonNull TextView tvContent, @NonNull TextView tvDebugMessage,
      @NonNull TextView tvLikeCount, @NonNull TextView tvName, @NonNull TextView tvTopic,
      @NonNull TextView tvTopicSp) {
    this.rootView = rootView;
    this.clTopic = clTopic;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivTypeIco = ivTypeIco;
    this.ivVideoIco = ivVideoIco;
    this.tvContent = tvContent;
    this.tvDebugMessage = tvDebugMessage;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTopic = tvTopic;
    this.tvTopicSp = tvTopicSp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout size attributes are not applied until the
   * caller places it in a container.
   */
  @NonNull
  public static V2VhMainHomeRecommendItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build fitting layout params, while attachToRoot false keeps the
   * returned view as the layout root. When attachToParent is true, the root is added by hand, and
   * parent must then be non-null because addView is called on it.
   */
  @NonNull
  public static V2VhMainHomeRecommendItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v2_vh_main_home_recommend_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve ids in a fixed order and stops at the first miss. For instance, with both
   * iv_like and tv_topic absent, the message names iv_like, which is checked earlier.
   */
  @NonNull
  public static V2VhMainHomeRecommendItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_topic;
      // findViewById searches rootView and its descendants, and the typed assignment casts the
      // result to the field's class.
      ConstraintLayout clTopic = rootView.findViewById(id);
      if (clTopic == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivTypeIco;
      ImageView ivTypeIco = rootView.findViewById(id);
      if (ivTypeIco == null) {
        break missingId;
      }

      id = R.id.ivVideoIco;
      ImageView ivVideoIco = rootView.findViewById(id);
      if (ivVideoIco == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDebugMessage;
      TextView tvDebugMessage = rootView.findViewById(id);
      if (tvDebugMessage == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_sp;
      TextView tvTopicSp = rootView.findViewById(id);
      if (tvTopicSp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup passes. A root of
      // another class therefore fails with ClassCastException, not with the missing-view message.
      return new V2VhMainHomeRecommendItemMessageBinding((ConstraintLayout) rootView, clTopic, ivCover,
          ivHead, ivLike, ivTypeIco, ivVideoIco, tvContent, tvDebugMessage, tvLikeCount, tvName,
          tvTopic, tvTopicSp);
    }
    // id holds the id of the failed lookup. getResourceName turns it into a package:type/entry
    // name, so the message ends in something like id/tv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
