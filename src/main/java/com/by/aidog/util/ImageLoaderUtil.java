/*
 * Wraps the Universal Image Loader singleton so screens can load remote images into an ImageView
 * with one shared set of display options. getPhotoImageOption supplies those options, and both
 * displayImage overloads hand the URL, view and options to the same singleton.
 */
package com.by.aidog.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.by.aidog.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoaderUtil {

    /**
     * 获取ImageLoader
     *
     * @param mContext
     * @return
     */
    public static ImageLoader getImageLoader(Context mContext) {
        // The context argument is not used; every call returns the library's single shared loader,
        // which must already be initialised with a configuration before images can be displayed.
        return ImageLoader.getInstance();
    }


    /**
     * ImageLoader 图片加载设置
     *
     * @return
     */
    public static DisplayImageOptions getPhotoImageOption() {

        // A new options object is built on each call; one mall placeholder covers the empty,
        // failed and loading states, and RGB_565 stores two bytes per pixel with no alpha channel.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true) // 加载图片时会在内存中加载缓存
                .cacheOnDisk(true) // 加载图片时会在磁盘中加载缓存
                .showImageForEmptyUri(R.mipmap.ic_default_mall)
                .showImageOnFail(R.mipmap.ic_default_mall)
                .showImageOnLoading(R.mipmap.ic_default_mall)
                .extraForDownloader(1)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }



    /**
     * //图片加载
     *
     * @param mContext
     * @param imageView
     * @param url
     * @param mOption
     */
    public static void displayImage(Context mContext, ImageView imageView, String url, DisplayImageOptions mOption) {
        getImageLoader(mContext).displayImage(url, imageView, mOption);
    }

    /**
     * //图片加载
     * @param mContext
     * @param imageView
     * @param url
     * @param mOption
     * @param listener
     */
    public static void displayImage(Context mContext, ImageView imageView, String url, DisplayImageOptions mOption, ImageLoadingListener listener) {
        // Same as the overload above, but the listener also receives the loading events for this
        // request.
        getImageLoader(mContext).displayImage(url, imageView, mOption, listener);
    }

}
