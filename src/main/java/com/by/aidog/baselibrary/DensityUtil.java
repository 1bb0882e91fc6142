package com.by.aidog.baselibrary;

import android.content.Context;

/**
 * Static dp/sp conversions, in whole pixels (DogDensity rounds).
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) new DogDensity(context).dip2px(dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) new DogDensity(context).sp2px(spValue);
    }
}
