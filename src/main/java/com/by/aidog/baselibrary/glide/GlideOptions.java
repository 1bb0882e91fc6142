/*
 * Glide RequestOptions subclass where every override calls the RequestOptions method and casts the
 * result back, so chained calls keep the GlideOptions type. Each extension method after clone()
 * follows one pattern. If auto-clone is on, it clones and repeats the call on the copy, leaving
 * the original unchanged; otherwise DogAppImageLoadExtension changes this object in place and the
 * method returns it. Callers must use the returned object, as @CheckResult marks.
 */
package com.by.aidog.baselibrary.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions, in the shape Glide's annotation processor generates for the
 * DogAppImageLoadExtension: every option keeps the GlideOptions type, so the extension options
 * (setHeadImg, setPetImg, ...) can follow any other option.
 */
@SuppressWarnings({"unused", "deprecation"})
public final class GlideOptions extends RequestOptions implements Cloneable {

    // Scales the loaded size by value, e.g. 0.5 loads a 400x300 target at 200x150, and Glide
    // rejects values below 0 or above 1. As in every override here, the cast holds because the
    // parent returns this object or a clone of it.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions sizeMultiplier(float value) {
        return (GlideOptions) super.sizeMultiplier(value);
    }

    // The flag is passed up unchanged; with true, source loads for this request may use a thread
    // pool with no size bound.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    // With true, frames of animated resources such as GIFs are decoded on Glide's separate
    // animation pool.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    // With true the load succeeds only from memory or disk cache, and it fails instead of fetching
    // the source.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    // Chooses what the disk cache keeps, e.g. NONE stores nothing and ALL stores both source and
    // transformed data.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    // The placeholder shows while loading. The Drawable and resource-id forms replace each other,
    // so the one set last wins.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(@DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    // The fallback shows when the model is null, unlike error, which shows when a load fails.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fallback(@DrawableRes int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions error(@DrawableRes int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    // Theme used to resolve the placeholder, fallback and error drawables given by resource id.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    // With true the result is neither read from nor written to the memory cache; disk caching
    // still follows diskCacheStrategy.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    // Fixes the target size in pixels instead of measuring the view, e.g. override(100, 50) loads
    // at 100x50 before transformations. override(size) uses size for both sides.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    // The key becomes part of the cache key, so changing it stops results cached under the old key
    // from being reused.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    // Sets the class the data is decoded into.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions decode(@NonNull Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    // Compression quality from 0 to 100 used when encoding bitmaps, while encodeFormat chooses the
    // format.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    // Picks a video frame by time in microseconds, e.g. 2000000 takes the frame at two seconds.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    // Bitmap pixel format, e.g. PREFER_RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888 when
    // the image has no alpha.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    // Keeps decoded bitmaps out of hardware memory so their pixels can be read or drawn on a
    // software canvas.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    // Chooses how the source is scaled down toward the target size before any transformation runs.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    // Timeout in milliseconds passed on to the loaders that read it.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions timeout(@IntRange(from = 0) int timeoutMs) {
        return (GlideOptions) super.timeout(timeoutMs);
    }

    // The optional forms apply only to resource types that support the transformation and skip the
    // rest, while the plain forms fail for an unsupported type.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    // Scales to fill both target sides and crops the overflow, e.g. 400x200 into 100x100 scales to
    // 200x100 and cuts 50 from each side.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    // Scales to fit inside the target while keeping the ratio, e.g. 400x200 into 100x100 gives
    // 100x50.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    // Like fitCenter but never scales up, so a 50x50 image in a 100x100 target stays 50x50.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    // Crops the centre to a square and masks it to a circle.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    // transform replaces earlier transformations instead of adding to them, while transforms
    // applies several in the given order.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    // Removes every transformation set so far, including those added by earlier options.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    // Turns off the animation played when the result is shown.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    // Merges the given options into this one, and values set there overwrite those already here.
    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull RequestOptions options) {
        return (GlideOptions) super.apply(options);
    }

    // Sets one typed Option, such as a decoder setting, to value.
    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    // Java allows @SafeVarargs only on methods that cannot be overridden, so this method must stay
    // final.
    @Override
    @NonNull
    @CheckResult
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }

    // Sets a transformation for one resource class only, e.g. Bitmap, without failing for other
    // classes.
    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions optionalTransform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.optionalTransform(clazz, transformation);
    }

    // Returns a separate copy, so later changes to it leave this object unchanged; the extension
    // methods below use it when auto-clone is on.
    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    /**
     * @see DogAppImageLoadExtension#setHeadImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setHeadImg() {
        // Auto-clone is on for options that must not change, such as shared defaults. The call
        // then repeats on the copy, where Glide turns auto-clone off, so the recursion stops after
        // one level.
        if (isAutoCloneEnabled()) {
            return clone().setHeadImg();
        }
        // The extension writes into this object itself, so the returned object is the changed one,
        // not a copy.
        DogAppImageLoadExtension.setHeadImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setHeadImg(RequestOptions, int)
     */
    @CheckResult
    @NonNull
    public GlideOptions setHeadImg(int dp) {
        // dp is handed to the extension unchanged, and any unit conversion happens there.
        if (isAutoCloneEnabled()) {
            return clone().setHeadImg(dp);
        }
        DogAppImageLoadExtension.setHeadImg(this, dp);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setSmallHeadImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setSmallHeadImg() {
        if (isAutoCloneEnabled()) {
            return clone().setSmallHeadImg();
        }
        DogAppImageLoadExtension.setSmallHeadImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setSize36HeadImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setSize36HeadImg() {
        if (isAutoCloneEnabled()) {
            return clone().setSize36HeadImg();
        }
        DogAppImageLoadExtension.setSize36HeadImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setSize60HeadImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setSize60HeadImg() {
        if (isAutoCloneEnabled()) {
            return clone().setSize60HeadImg();
        }
        DogAppImageLoadExtension.setSize60HeadImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setNearWalkGoImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setNearWalkGoImg() {
        if (isAutoCloneEnabled()) {
            return clone().setNearWalkGoImg();
        }
        DogAppImageLoadExtension.setNearWalkGoImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setOnlineActivityImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setOnlineActivityImg() {
        if (isAutoCloneEnabled()) {
            return clone().setOnlineActivityImg();
        }
        DogAppImageLoadExtension.setOnlineActivityImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setFoundOnlineActivityImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setFoundOnlineActivityImg() {
        if (isAutoCloneEnabled()) {
            return clone().setFoundOnlineActivityImg();
        }
        DogAppImageLoadExtension.setFoundOnlineActivityImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setFoundOnlineActivityImg(RequestOptions, int, int)
     */
    @CheckResult
    @NonNull
    public GlideOptions setFoundOnlineActivityImg(int widthPx, int heightPx) {
        // Both sizes go to the extension as given, with no check or conversion here.
        if (isAutoCloneEnabled()) {
            return clone().setFoundOnlineActivityImg(widthPx, heightPx);
        }
        DogAppImageLoadExtension.setFoundOnlineActivityImg(this, widthPx, heightPx);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setOfflineActivityImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setOfflineActivityImg() {
        if (isAutoCloneEnabled()) {
            return clone().setOfflineActivityImg();
        }
        DogAppImageLoadExtension.setOfflineActivityImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setOfflineActivityImg(RequestOptions, int, int)
     */
    @CheckResult
    @NonNull
    public GlideOptions setOfflineActivityImg(int widthPx, int heightPx) {
        if (isAutoCloneEnabled()) {
            return clone().setOfflineActivityImg(widthPx, heightPx);
        }
        DogAppImageLoadExtension.setOfflineActivityImg(this, widthPx, heightPx);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setVideoCoverImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setVideoCoverImg() {
        if (isAutoCloneEnabled()) {
            return clone().setVideoCoverImg();
        }
        DogAppImageLoadExtension.setVideoCoverImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setVideoSmallCoverImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setVideoSmallCoverImg() {
        if (isAutoCloneEnabled()) {
            return clone().setVideoSmallCoverImg();
        }
        DogAppImageLoadExtension.setVideoSmallCoverImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setPetImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setPetImg() {
        if (isAutoCloneEnabled()) {
            return clone().setPetImg();
        }
        DogAppImageLoadExtension.setPetImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setPetImg(RequestOptions, int)
     */
    @CheckResult
    @NonNull
    public GlideOptions setPetImg(int dp) {
        if (isAutoCloneEnabled()) {
            return clone().setPetImg(dp);
        }
        DogAppImageLoadExtension.setPetImg(this, dp);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setHonorBoxImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setHonorBoxImg() {
        if (isAutoCloneEnabled()) {
            return clone().setHonorBoxImg();
        }
        DogAppImageLoadExtension.setHonorBoxImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setSysMessageImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setSysMessageImg() {
        if (isAutoCloneEnabled()) {
            return clone().setSysMessageImg();
        }
        DogAppImageLoadExtension.setSysMessageImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setWalkGoDogHead(RequestOptions, Context, boolean)
     */
    @CheckResult
    @NonNull
    public GlideOptions setWalkGoDogHead(Context context, boolean isClear) {
        // context and isClear are passed through, and with auto-clone on the copy gets the same
        // context reference.
        if (isAutoCloneEnabled()) {
            return clone().setWalkGoDogHead(context, isClear);
        }
        DogAppImageLoadExtension.setWalkGoDogHead(this, context, isClear);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setWalkDogLocation(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setWalkDogLocation() {
        if (isAutoCloneEnabled()) {
            return clone().setWalkDogLocation();
        }
        DogAppImageLoadExtension.setWalkDogLocation(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setTopicDefaultSmallImg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setTopicDefaultSmallImg() {
        if (isAutoCloneEnabled()) {
            return clone().setTopicDefaultSmallImg();
        }
        DogAppImageLoadExtension.setTopicDefaultSmallImg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setFullDefaultImage(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setFullDefaultImage() {
        if (isAutoCloneEnabled()) {
            return clone().setFullDefaultImage();
        }
        DogAppImageLoadExtension.setFullDefaultImage(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setDefaultBg(RequestOptions, int)
     */
    @CheckResult
    @NonNull
    public GlideOptions setDefaultBg(@DrawableRes int id) {
        // id must be a drawable resource, per @DrawableRes, and is passed through unchanged.
        if (isAutoCloneEnabled()) {
            return clone().setDefaultBg(id);
        }
        DogAppImageLoadExtension.setDefaultBg(this, id);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setDefaultBg(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setDefaultBg() {
        // The no-argument form leaves the choice of background to the extension, while
        // setDefaultBg(id) passes the caller's drawable.
        if (isAutoCloneEnabled()) {
            return clone().setDefaultBg();
        }
        DogAppImageLoadExtension.setDefaultBg(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setCircleRecommendCover(RequestOptions)
     */
    @CheckResult
    @NonNull
    public GlideOptions setCircleRecommendCover() {
        if (isAutoCloneEnabled()) {
            return clone().setCircleRecommendCover();
        }
        DogAppImageLoadExtension.setCircleRecommendCover(this);
        return this;
    }

    /**
     * @see DogAppImageLoadExtension#setPersonalBackground(RequestOptions, int)
     */
    @CheckResult
    @NonNull
    public GlideOptions setPersonalBackground(@DrawableRes int id) {
        // Follows the same clone-or-mutate steps as the other extensions, so a new extension needs
        // this shape plus a matching DogAppImageLoadExtension method.
        if (isAutoCloneEnabled()) {
            return clone().setPersonalBackground(id);
        }
        DogAppImageLoadExtension.setPersonalBackground(this, id);
        return this;
    }

}
