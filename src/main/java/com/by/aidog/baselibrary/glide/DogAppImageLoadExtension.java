/*
 * Static presets that configure a caller's Glide RequestOptions for the app's image kinds:
 * avatars, pet pictures, mall and discovery banners, video covers and backgrounds. Each helper
 * discards the value returned by the chained calls, so it only takes effect when the passed
 * options object is changed in place by those calls. Most helpers use the same drawable for
 * placeholder and error, so that image shows both while loading and on failure. Every helper uses
 * DiskCacheStrategy.ALL, which keeps both the source data and the transformed result on disk.
 */
package com.by.aidog.baselibrary.glide;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;

public class DogAppImageLoadExtension {

    /**
     * Only static helpers, so no instances are made.
     */
    private DogAppImageLoadExtension() {
    }

    /**
     * 加载头像（45dp）
     */
    public static void setHeadImg(RequestOptions options) {
        // override with one argument asks for a square of that many pixels per side. Because
        // circleCrop is set after centerCrop, Glide keeps the circle crop as the bitmap
        // transformation.
        options.centerCrop()
          .circleCrop()
          .error(R.mipmap.head_45pt)
          .placeholder(R.mipmap.head_45pt)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .override(DogUtil.dip2px(45.0F));
    }

    /**
     * Same as the no-size variant, but the square size comes from dp. The placeholder and error
     * image stay the 45pt resource whatever dp is passed.
     */
    public static void setHeadImg(RequestOptions options, int dp) {
        options.centerCrop()
          .circleCrop()
          .error(R.mipmap.head_45pt)
          .placeholder(R.mipmap.head_45pt)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .override(DogUtil.dip2px(dp));
    }

    /**
     * 加载头像（30dp）
     */
    public static void setSmallHeadImg(RequestOptions options) {
        // No override is set here, so the decoded size follows the target view rather than a fixed
        // dp value.
        options.error(R.mipmap.head_30pt)
          .centerCrop()
          .circleCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .placeholder(R.mipmap.head_30pt);
    }

    /**
     * 加载头像（36dp）
     */
    public static void setSize36HeadImg(RequestOptions options) {
        options.error(R.mipmap.head_36pt)
          .centerCrop()
          .circleCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .placeholder(R.mipmap.head_36pt);
    }

    /**
     * 加载头像（60dp）
     */
    public static void setSize60HeadImg(RequestOptions options) {
        options.error(R.mipmap.head_60pt)
          .centerCrop()
          .circleCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .placeholder(R.mipmap.head_60pt);
    }

    /**
     * 加载头像（40dp）
     */
    public static void setNearWalkGoImg(RequestOptions options) {
        // Same settings as setHeadImg, except the square is dip2px(40) instead of dip2px(45).
        options.centerCrop()
          .circleCrop()
          .error(R.mipmap.head_45pt)
          .placeholder(R.mipmap.head_45pt)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .override(DogUtil.dip2px(40.0F));
    }

    /**
     * 加载商城活动Online图片
     */
    public static void setOnlineActivityImg(RequestOptions options) {
        options.centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall);
    }

    /**
     * 加载发现 Online图片
     */
    public static void setFoundOnlineActivityImg(RequestOptions options) {
        // Unlike the dp-based presets, 320 and 150 are raw pixels and do not scale with screen
        // density.
        options.centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .override(320, 150)
          .error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall);
    }

    /**
     * 加载发现 Online图片
     * @param widthPx 宽 px为单位
     * @param heightPx 高 px为单位
     */
    public static void setFoundOnlineActivityImg(RequestOptions options, int widthPx, int heightPx) {
        // The caller picks the pixel size, for example 640 by 300 for a larger banner with the
        // same 320:150 shape.
        options.centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .override(widthPx, heightPx)
          .error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall);
    }

    /**
     * 加载商城活动Offline图片
     */
    public static void setOfflineActivityImg(RequestOptions options) {
        options.error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall)
          .centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 加载商城活动Offline图片
     *
     */
    public static void setOfflineActivityImg(RequestOptions options, int widthPx, int heightPx) {
        options.error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall)
          .centerCrop()
          .override(widthPx, heightPx)
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 加载应用-视频 封面图片
     */
    public static void setVideoCoverImg(RequestOptions options) {
        // fitCenter is set first and centerCrop last. Glide keeps the later bitmap transformation,
        // so the cover is center-cropped.
        options.fitCenter()
          .error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall)
          .centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 加载应用-小视频 封面图片
     */
    public static void setVideoSmallCoverImg(RequestOptions options) {
        options.error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall)
          .centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 加载宠物图片(68dp)
     */
    public static void setPetImg(RequestOptions options) {
        // Uses a 68dp square with a circular crop. The pet placeholder resource stands in for a
        // missing photo.
        options.error(R.mipmap.cwmrtx)
          .placeholder(R.mipmap.cwmrtx)
          .override(DogUtil.dip2px(68.0F))
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .centerCrop()
          .circleCrop();
    }

    /**
     * 加载宠物图片
     */
    public static void setPetImg(RequestOptions options, int dp) {
        options.error(R.mipmap.cwmrtx)
          .placeholder(R.mipmap.cwmrtx)
          .override(DogUtil.dip2px(dp))
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .centerCrop()
          .circleCrop();
    }

    /**
     * 加载默认荣誉图片方法
     */
    public static void setHonorBoxImg(RequestOptions options) {
        // Uses a small 22dp square with a center crop, without a circle crop.
        options.centerCrop()
          .error(R.mipmap.honor_biox)
          .placeholder(R.mipmap.honor_biox)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .override(DogUtil.dip2px(22.0F));
    }

    /**
     * 加载系统消息默认图片
     */
    public static void setSysMessageImg(RequestOptions options) {
        options.error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall)
          .centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 加载正在遛狗中的狗头像
     */
    public static void setWalkGoDogHead(RequestOptions options, Context context, boolean isClear) {
        // No placeholder or error drawable is set here, so the caller's request decides what shows
        // while loading or after a failure.
        options.centerCrop()
          .circleCrop()
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .override(DogUtil.dip2px(60.0F));
    }

    /**
     * 正在遛狗中的页面显示定位点
     */
    public static void setWalkDogLocation(RequestOptions options) {
        // Passing the same value for width and height gives the same result as the one-argument
        // override.
        options.centerCrop()
          .error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall)
          .override(DogUtil.dip2px(80.0F), DogUtil.dip2px(80.0F))
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 加载圈子热门话题（小图）
     */
    public static void setTopicDefaultSmallImg(RequestOptions options) {
        // The 120 by 75 dp request gives the thumbnail an 8:5 shape before centerCrop fills it.
        options.centerCrop()
          .error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall)
          .override(DogUtil.dip2px(120.0F),DogUtil.dip2px(75.0F))
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 加载默认图片
     */
    public static void setFullDefaultImage(RequestOptions options) {
        options.centerCrop()
          .error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall)
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * id must be a drawable resource. It serves as both placeholder and error image, so callers
     * can choose their own fallback.
     */
    public static void setDefaultBg(RequestOptions options,@DrawableRes int id){
        options.centerCrop()
          .error(id)
          .placeholder(id)
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 设置背景默认图片
     */
    public static void setDefaultBg(RequestOptions options) {
        options.centerCrop()
          .error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall)
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 圈子推荐封面
     */
    public static void setCircleRecommendCover(RequestOptions options) {
        // No crop or size override is set, so the image keeps its own aspect ratio and the target
        // view decides how it is scaled.
        options.error(R.mipmap.ic_default_mall)
          .placeholder(R.mipmap.ic_default_mall)
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Like setDefaultBg with an id, but without centerCrop, so the image is not cropped to the
     * view.
     */
    public static void setPersonalBackground(RequestOptions options,@DrawableRes int id) {
        options.error(id)
          .placeholder(id)
          .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

}
