package com.by.aidog.baselibrary;

import android.os.SystemClock;

/**
 * Guards against a second tap: a click within MIN_INTERVAL of the one before counts as a double
 * click.
 */
public class ClickTracker {

    private static final long MIN_INTERVAL = 500;

    private static long lastClickTime;

    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean isDouble = now - lastClickTime < MIN_INTERVAL;
        if (!isDouble) lastClickTime = now;
        return isDouble;
    }
}
