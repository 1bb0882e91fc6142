/*
 * Extends Glide's RequestBuilder so that every chained call returns this narrower request type,
 * and so that both Glide's standard options and the application's own GlideOptions methods can be
 * called directly on a request. Each option method makes sure the inherited requestOptions field
 * holds a GlideOptions, applies one change to it and returns the same builder. The first option
 * call on a builder still holding plain RequestOptions copies those settings into a fresh
 * GlideOptions. The overrides near the end only narrow return types by casting what the superclass
 * returns.
 */
package com.by.aidog.baselibrary.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Request builder that exposes the standard options and the application specific extensions
 * of {@link GlideOptions}.
 */
@SuppressWarnings({
        "unused",
        "deprecation",
        "checkstyle:UnnecessaryParentheses"
})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    // Copy constructor that keeps another builder's settings but changes the result class;
    // getDownloadOnlyRequest relies on it to turn this request into one that produces a File.
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    // Constructor that binds the request to a Glide instance, the RequestManager that owns it, the
    // class of the final result and a context. It is package-private, so only code in this package
    // can create requests this way.
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Copies this builder's model and settings into a File-typed request and then layers the
        // library's download-only options on top. Because apply is overridden below, the result is
        // already GlideRequest<File> and needs no cast.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    // All option methods follow this pattern. For example, say sizeMultiplier(0.5f) is the first
    // option call and the options are still plain RequestOptions. The instanceof test fails, so a
    // new GlideOptions copies every current setting through apply(requestOptions), takes 0.5f and
    // is stored. A later placeholder(...) call then finds a GlideOptions and changes it directly.
    public GlideRequest<TranscodeType> sizeMultiplier(float value) {
        // getMutableOptions() is evaluated twice in the true branch: once for the type test and
        // once more for the instance that is cast and changed. The false branch copies from the
        // requestOptions field itself.
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).sizeMultiplier(value)
                : new GlideOptions().apply(requestOptions).sizeMultiplier(
                value);
        // Returning this rather than a copy means the caller's own builder carries the change, so
        // calls can be chained in any order before loading.
        return this;
    }

    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).useUnlimitedSourceGeneratorsPool(flag)
                : new GlideOptions().apply(requestOptions).useUnlimitedSourceGeneratorsPool(
                flag);
        return this;
    }

    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).useAnimationPool(flag)
                : new GlideOptions().apply(requestOptions).useAnimationPool(
                flag);
        return this;
    }

    // With true, Glide only serves the resource from its caches and does not fetch it from the
    // source, so the load fails when nothing is cached.
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).onlyRetrieveFromCache(flag)
                : new GlideOptions().apply(requestOptions).onlyRetrieveFromCache(
                flag);
        return this;
    }

    // The strategy decides whether source data, transformed results, both or neither are written
    // to Glide's disk cache.
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).diskCacheStrategy(strategy)
                : new GlideOptions().apply(requestOptions).diskCacheStrategy(
                strategy);
        return this;
    }

    public GlideRequest<TranscodeType> priority(Priority priority) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).priority(priority)
                : new GlideOptions().apply(requestOptions).priority(priority);
        return this;
    }

    // The Drawable overload takes a ready object, while the int overload below takes a resource id
    // that is resolved later; each call replaces the earlier placeholder.
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).placeholder(drawable)
                : new GlideOptions().apply(requestOptions).placeholder(drawable);
        return this;
    }

    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).placeholder(resourceId)
                : new GlideOptions().apply(requestOptions).placeholder(resourceId);
        return this;
    }

    // A fallback is shown when the model passed to load is null, whereas error below covers a load
    // that was attempted and failed.
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).fallback(drawable)
                : new GlideOptions().apply(requestOptions).fallback(drawable);
        return this;
    }

    public GlideRequest<TranscodeType> fallback(int resourceId) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).fallback(resourceId)
                : new GlideOptions().apply(requestOptions).fallback(resourceId);
        return this;
    }

    public GlideRequest<TranscodeType> error(Drawable drawable) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).error(drawable)
                : new GlideOptions().apply(requestOptions).error(drawable);
        return this;
    }

    public GlideRequest<TranscodeType> error(int resourceId) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).error(resourceId)
                : new GlideOptions().apply(requestOptions).error(resourceId);
        return this;
    }

    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).theme(theme)
                : new GlideOptions().apply(requestOptions).theme(theme);
        return this;
    }

    // Skipping the memory cache affects only in-memory reuse; the disk cache is still governed by
    // diskCacheStrategy.
    public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).skipMemoryCache(flag)
                : new GlideOptions().apply(requestOptions).skipMemoryCache(
                flag);
        return this;
    }

    // Fixes the target size in pixels instead of measuring the view, so decoding and
    // transformations use these numbers.
    public GlideRequest<TranscodeType> override(int width, int height) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).override(width, height)
                : new GlideOptions().apply(requestOptions).override(width, height);
        return this;
    }

    // Glide treats a single size as override(size, size), so override(100) asks for a 100 by 100
    // result.
    public GlideRequest<TranscodeType> override(int size) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).override(size)
                : new GlideOptions().apply(requestOptions).override(size);
        return this;
    }

    // The key becomes part of the cache key, so a different signature for the same model forces a
    // fresh load instead of a cache hit.
    public GlideRequest<TranscodeType> signature(Key key) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).signature(key)
                : new GlideOptions().apply(requestOptions).signature(
                key);
        return this;
    }

    // The type parameter Y links the value to the option's declared type, so a mismatched value is
    // rejected when compiling.
    public <Y> GlideRequest<TranscodeType> set(
            Option<Y> option,
            Y y) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).set(option, y)
                : new GlideOptions().apply(requestOptions).set(option, y);
        return this;
    }

    public GlideRequest<TranscodeType> decode(Class<?> clazz) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).decode(clazz)
                : new GlideOptions().apply(requestOptions).decode(clazz);
        return this;
    }

    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).encodeFormat(format)
                : new GlideOptions().apply(requestOptions).encodeFormat(format);
        return this;
    }

    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).encodeQuality(quality)
                : new GlideOptions().apply(requestOptions).encodeQuality(
                quality);
        return this;
    }

    // Picks the frame to decode from a video source; Glide reads this value as a time in
    // microseconds.
    public GlideRequest<TranscodeType> frame(long value) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).frame(value)
                : new GlideOptions().apply(requestOptions).frame(value);
        return this;
    }

    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).format(format)
                : new GlideOptions().apply(requestOptions).format(format);
        return this;
    }

    // Keeps Glide from decoding into hardware bitmaps, whose pixels cannot be read or drawn on a
    // software canvas.
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).disallowHardwareConfig()
                : new GlideOptions().apply(requestOptions).disallowHardwareConfig();
        return this;
    }

    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).downsample(strategy)
                : new GlideOptions().apply(requestOptions).downsample(strategy);
        return this;
    }

    public GlideRequest<TranscodeType> timeout(int value) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).timeout(value)
                : new GlideOptions().apply(requestOptions).timeout(value);
        return this;
    }

    // In Glide the optional variants skip resource types that have no matching transformation,
    // while the plain variants such as centerCrop below make such loads fail.
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).optionalCenterCrop()
                : new GlideOptions().apply(requestOptions).optionalCenterCrop();
        return this;
    }

    public GlideRequest<TranscodeType> centerCrop() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).centerCrop()
                : new GlideOptions().apply(requestOptions).centerCrop();
        return this;
    }

    public GlideRequest<TranscodeType> optionalFitCenter() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).optionalFitCenter()
                : new GlideOptions().apply(requestOptions).optionalFitCenter();
        return this;
    }

    public GlideRequest<TranscodeType> fitCenter() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).fitCenter()
                : new GlideOptions().apply(requestOptions).fitCenter();
        return this;
    }

    public GlideRequest<TranscodeType> optionalCenterInside() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).optionalCenterInside()
                : new GlideOptions().apply(requestOptions).optionalCenterInside();
        return this;
    }

    public GlideRequest<TranscodeType> centerInside() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).centerInside()
                : new GlideOptions().apply(requestOptions).centerInside();
        return this;
    }

    public GlideRequest<TranscodeType> optionalCircleCrop() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).optionalCircleCrop()
                : new GlideOptions().apply(requestOptions).optionalCircleCrop();
        return this;
    }

    // Crops the image into a circle; like the other shape methods it replaces any earlier
    // transformation set on these options.
    public GlideRequest<TranscodeType> circleCrop() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).circleCrop()
                : new GlideOptions().apply(requestOptions).circleCrop();
        return this;
    }

    public GlideRequest<TranscodeType> transform(
            Transformation<Bitmap> transformation) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).transform(transformation)
                : new GlideOptions().apply(requestOptions).transform(
                transformation);
        return this;
    }

    // The suppressions cover the generic varargs array of transformations, which Java can only
    // create as a raw array.
    @SuppressWarnings(
            {
                    "unchecked",
                    "varargs"
            })
    public GlideRequest<TranscodeType> transforms(
            Transformation<Bitmap>... transformations) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).transforms(transformations)
                : new GlideOptions().apply(requestOptions).transforms(
                transformations);
        return this;
    }

    public GlideRequest<TranscodeType> optionalTransform(
            Transformation<Bitmap> transformation) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).optionalTransform(transformation)
                : new GlideOptions().apply(requestOptions).optionalTransform(
                transformation);
        return this;
    }

    // The class argument limits the transformation to resources of type Y; because it is optional,
    // other resource types pass through untouched.
    public <Y> GlideRequest<TranscodeType> optionalTransform(
            Class<Y> clazz,
            Transformation<Y> transformation) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).optionalTransform(clazz, transformation)
                : new GlideOptions().apply(requestOptions).optionalTransform(
                clazz, transformation);
        return this;
    }

    public <Y> GlideRequest<TranscodeType> transform(
            Class<Y> clazz,
            Transformation<Y> transformation) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).transform(clazz, transformation)
                : new GlideOptions().apply(requestOptions).transform(
                clazz, transformation);
        return this;
    }

    // Clears any transformations set so far, including ones applied earlier by the shape methods
    // above.
    public GlideRequest<TranscodeType> dontTransform() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).dontTransform()
                : new GlideOptions().apply(requestOptions).dontTransform();
        return this;
    }

    // Turns off animated transitions and animated playback, so the first frame of an animated
    // image is shown still.
    public GlideRequest<TranscodeType> dontAnimate() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).dontAnimate()
                : new GlideOptions().apply(requestOptions).dontAnimate();
        return this;
    }

    // The application-specific presets start here. Each one forwards to the method of the same
    // name on GlideOptions, passing its arguments unchanged, so what it sets is decided entirely
    // by GlideOptions.
    public GlideRequest<TranscodeType> setHeadImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setHeadImg()
                : new GlideOptions().apply(requestOptions).setHeadImg();
        return this;
    }

    // The int argument is handed to GlideOptions as given; this class does not check it.
    public GlideRequest<TranscodeType> setHeadImg(int resource) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setHeadImg(resource)
                : new GlideOptions().apply(requestOptions).setHeadImg(resource);
        return this;
    }

    public GlideRequest<TranscodeType> setSmallHeadImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setSmallHeadImg()
                : new GlideOptions().apply(requestOptions).setSmallHeadImg();
        return this;
    }

    public GlideRequest<TranscodeType> setSize36HeadImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setSize36HeadImg()
                : new GlideOptions().apply(requestOptions).setSize36HeadImg();
        return this;
    }

    public GlideRequest<TranscodeType> setSize60HeadImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setSize60HeadImg()
                : new GlideOptions().apply(requestOptions).setSize60HeadImg();
        return this;
    }

    public GlideRequest<TranscodeType> setNearWalkGoImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setNearWalkGoImg()
                : new GlideOptions().apply(requestOptions).setNearWalkGoImg();
        return this;
    }

    public GlideRequest<TranscodeType> setOnlineActivityImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setOnlineActivityImg()
                : new GlideOptions().apply(requestOptions).setOnlineActivityImg();
        return this;
    }

    public GlideRequest<TranscodeType> setFoundOnlineActivityImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setFoundOnlineActivityImg()
                : new GlideOptions().apply(requestOptions).setFoundOnlineActivityImg();
        return this;
    }

    // Both ints are forwarded in the same order, i first and then i1.
    public GlideRequest<TranscodeType> setFoundOnlineActivityImg(int i, int i1) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setFoundOnlineActivityImg(i, i1)
                : new GlideOptions().apply(requestOptions).setFoundOnlineActivityImg(
                i, i1);
        return this;
    }

    public GlideRequest<TranscodeType> setOfflineActivityImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setOfflineActivityImg()
                : new GlideOptions().apply(requestOptions).setOfflineActivityImg();
        return this;
    }

    public GlideRequest<TranscodeType> setOfflineActivityImg(int i, int i1) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setOfflineActivityImg(i, i1)
                : new GlideOptions().apply(requestOptions).setOfflineActivityImg(
                i, i1);
        return this;
    }

    public GlideRequest<TranscodeType> setVideoCoverImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setVideoCoverImg()
                : new GlideOptions().apply(requestOptions).setVideoCoverImg();
        return this;
    }

    public GlideRequest<TranscodeType> setVideoSmallCoverImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setVideoSmallCoverImg()
                : new GlideOptions().apply(requestOptions).setVideoSmallCoverImg();
        return this;
    }

    public GlideRequest<TranscodeType> setPetImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setPetImg()
                : new GlideOptions().apply(requestOptions).setPetImg();
        return this;
    }

    public GlideRequest<TranscodeType> setPetImg(int resource) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setPetImg(resource)
                : new GlideOptions().apply(requestOptions).setPetImg(resource);
        return this;
    }

    public GlideRequest<TranscodeType> setHonorBoxImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setHonorBoxImg()
                : new GlideOptions().apply(requestOptions).setHonorBoxImg();
        return this;
    }

    public GlideRequest<TranscodeType> setSysMessageImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setSysMessageImg()
                : new GlideOptions().apply(requestOptions).setSysMessageImg();
        return this;
    }

    // The context and the cornerTop flag are passed straight to GlideOptions.setWalkGoDogHead,
    // which applies them to these options.
    public GlideRequest<TranscodeType> setWalkGoDogHead(Context context,
                                                        boolean cornerTop) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setWalkGoDogHead(context, cornerTop)
                : new GlideOptions().apply(requestOptions).setWalkGoDogHead(
                context, cornerTop);
        return this;
    }

    public GlideRequest<TranscodeType> setWalkDogLocation() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setWalkDogLocation()
                : new GlideOptions().apply(requestOptions).setWalkDogLocation();
        return this;
    }

    public GlideRequest<TranscodeType> setTopicDefaultSmallImg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setTopicDefaultSmallImg()
                : new GlideOptions().apply(requestOptions).setTopicDefaultSmallImg();
        return this;
    }

    public GlideRequest<TranscodeType> setFullDefaultImage() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setFullDefaultImage()
                : new GlideOptions().apply(requestOptions).setFullDefaultImage();
        return this;
    }

    // setDefaultBg has two overloads, one taking a resource id and one taking no argument; both
    // defer to GlideOptions.
    public GlideRequest<TranscodeType> setDefaultBg(int resourceId) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setDefaultBg(resourceId)
                : new GlideOptions().apply(requestOptions).setDefaultBg(
                resourceId);
        return this;
    }

    public GlideRequest<TranscodeType> setDefaultBg() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setDefaultBg()
                : new GlideOptions().apply(requestOptions).setDefaultBg();
        return this;
    }

    public GlideRequest<TranscodeType> setCircleRecommendCover() {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setCircleRecommendCover()
                : new GlideOptions().apply(requestOptions).setCircleRecommendCover();
        return this;
    }

    // Forwards res unchanged to GlideOptions.setPersonalBackground, after the same conversion to
    // GlideOptions when needed.
    public GlideRequest<TranscodeType> setPersonalBackground(int res) {
        requestOptions = getMutableOptions() instanceof GlideOptions
                ? ((GlideOptions) getMutableOptions()).setPersonalBackground(res)
                : new GlideOptions().apply(requestOptions).setPersonalBackground(
                res);
        return this;
    }

    // Merges the given options into the current ones. The cast holds because the library method
    // returns this same builder, so chaining keeps access to the GlideOptions methods above.
    @Override
    public GlideRequest<TranscodeType> apply(RequestOptions options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    // Sets how the finished resource is animated into its target; the cast only narrows the return
    // type.
    @Override
    public GlideRequest<TranscodeType> transition(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    // listener replaces any listeners already registered, while addListener below appends one, so
    // the order of calls matters when both are used.
    @Override
    public GlideRequest<TranscodeType> listener(
            RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public GlideRequest<TranscodeType> addListener(
            RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    // The given builder runs only if this request fails, and its result is shown in place of the
    // error placeholder.
    @Override
    public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.error(builder);
    }

    @Override
    public GlideRequest<TranscodeType> thumbnail(
            RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }

    // Java allows @SafeVarargs on an instance method only when it is final or private, which is
    // why this override is final.
    @SafeVarargs
    @SuppressWarnings("varargs")
    @Override
    public final GlideRequest<TranscodeType> thumbnail(
            RequestBuilder<TranscodeType>... builders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    // Requests a thumbnail from the same model at the given fraction of the target size; for
    // example, 0.25f loads a quarter-size version first.
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    // The general load entry point; the typed overloads below narrow the return type in the same
    // way.
    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    // Kept only to mirror the deprecated superclass overload so that chaining still returns
    // GlideRequest.
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    // Loads from raw image bytes held in memory instead of from a URL or a file.
    @Override
    public GlideRequest<TranscodeType> load(byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // The copy keeps the runtime class of this builder, so the cast holds. This lets callers
        // branch a configured request without changing the original.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
