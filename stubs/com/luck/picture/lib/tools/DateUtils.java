// Stand-in for PictureSelector 2.x (com.luck.picture.lib, the app's modified copy), not served by any registry.
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /** A duration in ms as "mm:ss" (rounded to the second). */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000f);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
