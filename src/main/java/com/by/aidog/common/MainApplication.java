package com.by.aidog.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.by.aidog.baselibrary.DogLibraryApplication;
import com.danikula.videocache.HttpProxyCacheServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. It keeps the open activities, so that a logout or an account switch can
 * close them all, and a main-thread handler for delayed steps.
 */
public class MainApplication extends DogLibraryApplication {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private static MainApplication application;

    private final List<Activity> activities = new ArrayList<>();

    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }
        });
    }

    public static Context getContext() {
        return application.getApplicationContext();
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * The video cache proxy the players load their URLs through, made on first use.
     */
    public static HttpProxyCacheServer getProxy() {
        if (application.proxy == null) {
            application.proxy = new HttpProxyCacheServer(application);
        }
        return application.proxy;
    }

    /**
     * Finishes every open activity.
     */
    public static void closeActivity() {
        if (application == null) return;
        for (Activity activity : new ArrayList<>(application.activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        application.activities.clear();
    }

    /**
     * Forgets the activity: a later closeActivity no longer finishes it.
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
