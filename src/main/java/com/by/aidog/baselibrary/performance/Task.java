package com.by.aidog.baselibrary.performance;

import android.content.Context;

/**
 * One start-up step run by the TaskDispatcher.
 */
public abstract class Task {

    /**
     * context is the application context given to TaskDispatcher.init.
     */
    public abstract void run(Context context);
}
