/*
 * Holds typefaces loaded from app assets, one per constant, created once when the enum is first
 * used.
 */
package com.by.aidog.baselibrary;

import android.graphics.Typeface;
import android.os.Build;

public enum FontUtil {
    BAHNSCHRIFT("fonts/bahnschrift.ttf"),
    ;
    private final Typeface typeface;
    private Typeface.Builder builder;

    /**
     * DogUtil.getContext() must be ready before first use. Below Android O no builder is made, so
     * getBuilder returns null.
     */
    FontUtil(String fontPath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Typeface.Builder(DogUtil.getContext().getAssets(), fontPath);
            typeface = builder.build();
        } else {
            typeface = Typeface.createFromAsset(DogUtil.getContext().getAssets(), fontPath);
        }
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public Typeface.Builder getBuilder() {
        return builder;
    }
}
