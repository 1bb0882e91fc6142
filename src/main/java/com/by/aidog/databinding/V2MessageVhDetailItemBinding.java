/*
 * Connects the layout v2_message_vh_detail_item to typed fields. inflate builds the view tree from
 * that layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up
 * forty-one child views by id and passes them, with the root, to the private constructor. Because
 * bind is the only caller of that constructor, every field is set exactly once. If any id is
 * absent, bind stops at the first missing one and throws instead of returning a partial binding.
 */
package com.by.aidog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.by.aidog.R;
import com.lanvidor.library.widget.DogImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

public final class V2MessageVhDetailItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this points at a descendant found by id under the root. bind
   * throws before construction if any lookup fails, so none of these fields is ever null.
   */
  @NonNull
  public final ZoomIndicator bottomScaleLayout;

  @NonNull
  public final ConstraintLayout clIdent;

  @NonNull
  public final ConstraintLayout clPictures;

  @NonNull
  public final ConstraintLayout clSpuDetail;

  @NonNull
  public final ConstraintLayout clStar;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final BannerViewPager dogViewPager;

  @NonNull
  public final FrameLayout flMedia;

  /**
   * A ConstraintLayout Group holds no children of its own; it applies visibility changes to the
   * views it references, so setting it on this field shows or hides those views together.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupVersion;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFirstIdent;

  @NonNull
  public final RoundedImageView ivIdent;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final DogImageView ivMore;

  @NonNull
  public final DogImageView ivMore1;

  @NonNull
  public final RoundedImageView ivSpuCover;

  @NonNull
  public final NiceVideoPlayer niceVideoPlayer;

  @NonNull
  public final RatingBar ratComment;

  /**
   * Typed only as View, so callers get the base View API and must cast themselves for anything
   * more specific.
   */
  @NonNull
  public final View temp;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvIdent;

  @NonNull
  public final TextView tvIdentResult;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvSpecialLabelMessage;

  @NonNull
  public final TextView tvSpuDetail;

  @NonNull
  public final TextView tvSpuName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments follow the field order
   * and are stored as given, with no further checks.
   */
  private V2MessageVhDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomIndicator bottomScaleLayout, @NonNull ConstraintLayout clIdent,
      @NonNull ConstraintLayout clPictures, @NonNull ConstraintLayout clSpuDetail,
      @NonNull ConstraintLayout clStar, @NonNull ConstraintLayout clVideo,
      @NonNull BannerViewPager dogViewPager, @NonNull FrameLayout flMedia,
      @NonNull Group groupNormal, @NonNull Group groupVersion, @NonNull ImageView ivCollect,
      @NonNull ImageView ivFirstIdent, @NonNull RoundedImageView ivIdent,
      @NonNull ImageView ivLike, @NonNull DogImageView ivMore, @NonNull DogImageView ivMore1,
      @NonNull RoundedImageView ivSpuCover, @NonNull NiceVideoPlayer niceVideoPlayer,
      @NonNull RatingBar ratComment, @NonNull View temp, @NonNull TextView textView14,
      @NonNull TextView textView19, @NonNull TextView tvCollectCount, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvIdent, @NonNull TextView tvIdentResult,
      @NonNull TextView tvLabel, @NonNull TextView tvLikeCount, @NonNull TextView tvLocation,
      @NonNull TextView tvLocation1, @NonNull TextView tvOldPrice, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol,
      @NonNull TextView tvSpecialLabelMessage, @NonNull TextView tvSpuDetail,
      @NonNull TextView tvSpuName, @NonNull View view1, @NonNull View view12, @NonNull View view2) {
    this.rootView = rootView;
    this.bottomScaleLayout = bottomScaleLayout;
    this.clIdent = clIdent;
    this.clPictures = clPictures;
    this.clSpuDetail = clSpuDetail;
    this.clStar = clStar;
    this.clVideo = clVideo;
    this.dogViewPager = dogViewPager;
    this.flMedia = flMedia;
    this.groupNormal = groupNormal;
    this.groupVersion = groupVersion;
    this.ivCollect = ivCollect;
    this.ivFirstIdent = ivFirstIdent;
    this.ivIdent = ivIdent;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivMore1 = ivMore1;
    this.ivSpuCover = ivSpuCover;
    this.niceVideoPlayer = niceVideoPlayer;
    this.ratComment = ratComment;
    this.temp = temp;
    this.textView14 = textView14;
    this.textView19 = textView19;
    this.tvCollectCount = tvCollectCount;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvIdent = tvIdent;
    this.tvIdentResult = tvIdentResult;
    this.tvLabel = tvLabel;
    this.tvLikeCount = tvLikeCount;
    this.tvLocation = tvLocation;
    this.tvLocation1 = tvLocation1;
    this.tvOldPrice = tvOldPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvSpecialLabelMessage = tvSpecialLabelMessage;
    this.tvSpuDetail = tvSpuDetail;
    this.tvSpuName = tvSpuName;
    this.view1 = view1;
    this.view12 = view12;
    this.view2 = view2;
  }

  /**
   * Satisfies ViewBinding. The object returned is the same view bind received, now typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root therefore gets no layout params derived from a
   * parent, so a caller that adds it to a container later must supply them.
   */
  @NonNull
  public static V2MessageVhDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from it, even though
   * attaching happens here rather than inside the inflater. When attachToParent is true, parent
   * must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static V2MessageVhDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.v2_message_vh_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a missing id still throws here even after the
    // view has already been added to the parent.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere. findViewById searches the root and all its
   * descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static V2MessageVhDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Inside this labelled block, each failed lookup breaks out to the error path below and skips
    // the return. At that point id holds the first id, in lookup order, that was not found.
    missingId: {
      id = R.id.bottomScaleLayout;
      ZoomIndicator bottomScaleLayout = rootView.findViewById(id);
      if (bottomScaleLayout == null) {
        break missingId;
      }

      // Example: if bottomScaleLayout is found but cl_ident is not, the break happens at this
      // check and the exception names cl_ident; lookups after it never run.
      id = R.id.cl_ident;
      ConstraintLayout clIdent = rootView.findViewById(id);
      if (clIdent == null) {
        break missingId;
      }

      id = R.id.clPictures;
      ConstraintLayout clPictures = rootView.findViewById(id);
      if (clPictures == null) {
        break missingId;
      }

      id = R.id.clSpuDetail;
      ConstraintLayout clSpuDetail = rootView.findViewById(id);
      if (clSpuDetail == null) {
        break missingId;
      }

      id = R.id.cl_star;
      ConstraintLayout clStar = rootView.findViewById(id);
      if (clStar == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.dogViewPager;
      BannerViewPager dogViewPager = rootView.findViewById(id);
      if (dogViewPager == null) {
        break missingId;
      }

      id = R.id.flMedia;
      FrameLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.group_normal;
      Group groupNormal = rootView.findViewById(id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.group_version;
      Group groupVersion = rootView.findViewById(id);
      if (groupVersion == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_first_ident;
      ImageView ivFirstIdent = rootView.findViewById(id);
      if (ivFirstIdent == null) {
        break missingId;
      }

      id = R.id.iv_ident;
      RoundedImageView ivIdent = rootView.findViewById(id);
      if (ivIdent == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      DogImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMore1;
      DogImageView ivMore1 = rootView.findViewById(id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.ivSpuCover;
      RoundedImageView ivSpuCover = rootView.findViewById(id);
      if (ivSpuCover == null) {
        break missingId;
      }

      id = R.id.nice_video_player;
      // The generic findViewById result is cast at assignment. A view of some other type under
      // this id throws ClassCastException rather than breaking to the error path.
      NiceVideoPlayer niceVideoPlayer = rootView.findViewById(id);
      if (niceVideoPlayer == null) {
        break missingId;
      }

      id = R.id.rat_comment;
      RatingBar ratComment = rootView.findViewById(id);
      if (ratComment == null) {
        break missingId;
      }

      id = R.id.temp;
      // temp, view1, view12 and view2 are looked up as plain View, so a view of any type under
      // these ids passes the check.
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_ident;
      TextView tvIdent = rootView.findViewById(id);
      if (tvIdent == null) {
        break missingId;
      }

      id = R.id.tv_ident_result;
      TextView tvIdentResult = rootView.findViewById(id);
      if (tvIdentResult == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation1;
      TextView tvLocation1 = rootView.findViewById(id);
      if (tvLocation1 == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tvSpecialLabelMessage;
      TextView tvSpecialLabelMessage = rootView.findViewById(id);
      if (tvSpecialLabelMessage == null) {
        break missingId;
      }

      id = R.id.tv_SpuDetail;
      TextView tvSpuDetail = rootView.findViewById(id);
      if (tvSpuDetail == null) {
        break missingId;
      }

      id = R.id.tvSpuName;
      TextView tvSpuName = rootView.findViewById(id);
      if (tvSpuName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups have found a view. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new V2MessageVhDetailItemBinding((ConstraintLayout) rootView, bottomScaleLayout,
          clIdent, clPictures, clSpuDetail, clStar, clVideo, dogViewPager, flMedia, groupNormal,
          groupVersion, ivCollect, ivFirstIdent, ivIdent, ivLike, ivMore, ivMore1, ivSpuCover,
          niceVideoPlayer, ratComment, temp, textView14, textView19, tvCollectCount, tvContent,
          tvContentTitle, tvIdent, tvIdentResult, tvLabel, tvLikeCount, tvLocation, tvLocation1,
          tvOldPrice, tvPay, tvPrice, tvPriceSymbol, tvSpecialLabelMessage, tvSpuDetail, tvSpuName,
          view1, view12, view2);
    }
    // Reached only through a break. getResourceName turns the integer id back into its
    // package:type/name form for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
