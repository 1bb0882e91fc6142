/*
 * Initializes the global Universal Image Loader with its default configuration for the given
 * context.
 */
package com.by.aidog.tasks;

import android.content.Context;

import com.by.aidog.baselibrary.performance.Task;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up the Universal Image Loader that ImageLoaderUtil hands out.
 */
public class ImageLoaderTask extends Task {

    @Override
    public void run(Context context) {
        // The isInited check means a later run of this task keeps whatever configuration is
        // already in place.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
    }
}
