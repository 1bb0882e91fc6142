package com.lanvidor.library.core;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application: keeps the application context for code that has none at hand.
 */
public abstract class AbstractCoreApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
