/*
 * Binds a MessageDetailFragment.HeadViewHolder to its layout. The constructor looks up each
 * annotated view under the given root by id, checks its type and stores it in the holder, then
 * hooks the tv_ident view to the holder's onViewClicked through a debouncing listener. unbind
 * reverses this: it nulls every view field and removes that listener. A binding can be unbound
 * only once, because a second call finds the target already cleared and throws.
 */
package com.dorsator.app.modules.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.aidog.R;
import com.lanvidor.library.widget.DogImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

/**
 * The holder being bound. The constructor sets it and unbind clears it, and unbind uses the null
 * state to detect a repeated call.
 */
public class MessageDetailFragment$HeadViewHolder_ViewBinding implements Unbinder {
  private MessageDetailFragment.HeadViewHolder target;

  /**
   * Keeps the tv_ident view after its click listener is attached, so unbind can detach that
   * listener without looking the view up again.
   */
  private View view2131297832;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is missing under source, or the
   * view found is not of the expected class, the Utils call throws and the holder is left partly
   * bound. The description string names the field in that error.
   */
  @UiThread
  public MessageDetailFragment$HeadViewHolder_ViewBinding(
      final MessageDetailFragment.HeadViewHolder target, View source) {
    this.target = target;

    View view;
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    target.clVideo = Utils.findRequiredViewAsType(source, R.id.clVideo, "field 'clVideo'", ConstraintLayout.class);
    target.dogViewPager = Utils.findRequiredViewAsType(source, R.id.dogViewPager, "field 'dogViewPager'", BannerViewPager.class);
    target.bottomScaleLayout = Utils.findRequiredViewAsType(source, R.id.bottomScaleLayout, "field 'bottomScaleLayout'", ZoomIndicator.class);
    target.clPictures = Utils.findRequiredViewAsType(source, R.id.clPictures, "field 'clPictures'", ConstraintLayout.class);
    target.ivIdent = Utils.findRequiredViewAsType(source, R.id.iv_ident, "field 'ivIdent'", ImageView.class);
    // tv_ident is fetched as a plain View first because it serves two bindings, the tvIdent field
    // and the click handler, and the cast to TextView is done as a separate step.
    view = Utils.findRequiredView(source, R.id.tv_ident, "field 'tvIdent' and method 'onViewClicked'");
    target.tvIdent = Utils.castView(view, R.id.tv_ident, "field 'tvIdent'", TextView.class);
    view2131297832 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvIdentResult = Utils.findRequiredViewAsType(source, R.id.tv_ident_result, "field 'tvIdentResult'", TextView.class);
    target.clIdent = Utils.findRequiredViewAsType(source, R.id.cl_ident, "field 'clIdent'", ConstraintLayout.class);
    target.ivFirstIdent = Utils.findRequiredViewAsType(source, R.id.iv_first_ident, "field 'ivFirstIdent'", ImageView.class);
    target.clStar = Utils.findRequiredViewAsType(source, R.id.cl_star, "field 'clStar'", ConstraintLayout.class);
    target.ratComment = Utils.findRequiredViewAsType(source, R.id.rat_comment, "field 'ratComment'", RatingBar.class);
    target.ivSpuCover = Utils.findRequiredViewAsType(source, R.id.ivSpuCover, "field 'ivSpuCover'", RoundedImageView.class);
    target.tvSpuName = Utils.findRequiredViewAsType(source, R.id.tvSpuName, "field 'tvSpuName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPriceSymbol = Utils.findRequiredViewAsType(source, R.id.tv_price_symbol, "field 'tvPriceSymbol'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvSpuDetail = Utils.findRequiredViewAsType(source, R.id.tv_SpuDetail, "field 'tvSpuDetail'", TextView.class);
    target.clSpuDetail = Utils.findRequiredViewAsType(source, R.id.clSpuDetail, "field 'clSpuDetail'", ConstraintLayout.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", DogImageView.class);
    target.ivMore1 = Utils.findRequiredViewAsType(source, R.id.ivMore1, "field 'ivMore1'", DogImageView.class);
    target.tvSpecialLabelMessage = Utils.findRequiredViewAsType(source, R.id.tvSpecialLabelMessage, "field 'tvSpecialLabelMessage'", TextView.class);
    target.groupNormal = Utils.findRequiredViewAsType(source, R.id.group_normal, "field 'groupNormal'", Group.class);
    target.tvLocation1 = Utils.findRequiredViewAsType(source, R.id.tvLocation1, "field 'tvLocation1'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    target.groupVersion = Utils.findRequiredViewAsType(source, R.id.group_version, "field 'groupVersion'", Group.class);
  }

  /**
   * CallSuper requires any overriding subclass to call this method, so the fields and the listener
   * are always released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled, so a
    // second unbind throws IllegalStateException instead of working on a released holder.
    MessageDetailFragment.HeadViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing each view field stops the holder from keeping the old view tree reachable once it
    // outlives that tree.
    target.niceVideoPlayer = null;
    target.clVideo = null;
    target.dogViewPager = null;
    target.bottomScaleLayout = null;
    target.clPictures = null;
    target.ivIdent = null;
    target.tvIdent = null;
    target.tvIdentResult = null;
    target.clIdent = null;
    target.ivFirstIdent = null;
    target.clStar = null;
    target.ratComment = null;
    target.ivSpuCover = null;
    target.tvSpuName = null;
    target.tvPrice = null;
    target.tvPriceSymbol = null;
    target.tvOldPrice = null;
    target.tvSpuDetail = null;
    target.clSpuDetail = null;
    target.tvContentTitle = null;
    target.tvContent = null;
    target.tvLocation = null;
    target.tvLabel = null;
    target.ivMore = null;
    target.ivMore1 = null;
    target.tvSpecialLabelMessage = null;
    target.groupNormal = null;
    target.tvLocation1 = null;
    target.ivLike = null;
    target.tvLikeCount = null;
    target.ivCollect = null;
    target.tvCollectCount = null;
    target.groupVersion = null;

    // The listener is removed before the reference is dropped because the view itself may stay
    // alive and would otherwise keep calling into the holder.
    view2131297832.setOnClickListener(null);
    view2131297832 = null;
  }
}
