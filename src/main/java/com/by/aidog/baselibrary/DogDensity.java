/*
 * Converts between dp, sp and pixel units using screen metrics read once from the context, and
 * reports the screen size in pixels.
 */
package com.by.aidog.baselibrary;

import android.content.Context;
import android.util.DisplayMetrics;

public class DogDensity {

    private final DisplayMetrics displayMetrics;

    public DogDensity(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    public float dip2px(float dipValue) {
        float scale = displayMetrics.density;
        // Adds 0.5 and then truncates to int, so positive values round to the nearest whole pixel.
        // Example: 10 dp at density 2.75 gives 28, returned as a float.
        return (int) (dipValue * scale + 0.5f);
    }

    public float px2dip(float pxValue) {
        float scale = displayMetrics.density;
        return (int) (pxValue / scale + 0.5f);
    }

    public float px2sp(float pxValue) {
        return (int) (pxValue / displayMetrics.scaledDensity + 0.5f);
    }

    public float sp2px(float spValue) {
        return (int) (spValue * displayMetrics.scaledDensity + 0.5f);
    }

    public int getAbsWidth() {
        return displayMetrics.widthPixels;
    }

    public int getAbsheight() {
        return displayMetrics.heightPixels;
    }

}
