/*
 * Per-host registry tied to one Lifecycle: it observes that lifecycle, sorts objects passed to
 * addLifecycle into result, permission and new-intent listener sets, and attaches those that are
 * lifecycle observers. The host forwards onActivityResult, onRequestPermissionsResult and
 * onNewIntent here, and each listener is called with exceptions caught one by one. On ON_DESTROY
 * the result and permission sets are cleared, stored observers are detached, and any refresh is
 * stopped.
 */
package com.by.aidog.baselibrary.core;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.lanvidor.library.widget.refresh.OnAppLayoutRefreshListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Activity 或 fragment 操作集合
 */
public class LibraryViewFactory implements LifecycleObserver, LifecycleUtil {
    /**
     * Sets ignore duplicates, so adding the same listener twice still gets one call per event.
     */
    private final Set<OnActivityResultListener> activityResultCallbacks = new HashSet<>();
    private final Set<OnRequestPermissionsResultListener> requestPermissionCallbacks = new HashSet<>();
    private final Set<OnNewIntentListener> onNewIntentListenerCallbacks = new HashSet<>();
    private DogRefreshLayout mRefresh;
    /**
     * Only the array from the latest addLifecycle call; each call replaces it.
     */
    private Object[] lifeObjects;
    private final Lifecycle lifecycle;

    LibraryViewFactory(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Registering here makes the ON_CREATE and ON_DESTROY methods below run with the host.
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Adds again the objects given before creation; sets ignore repeats and observers are
        // removed before being added.
        if (lifeObjects != null)
            addLifecycle(lifeObjects);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Removes only observers in the latest stored array; observers from earlier calls stay on
        // the lifecycle.
        activityResultCallbacks.clear();
        requestPermissionCallbacks.clear();
        if (lifeObjects != null)
            for (Object o : lifeObjects) {
                if (o instanceof LifecycleObserver)
                    lifecycle.removeObserver((LifecycleObserver) o);
            }
        finishRefresh();
    }

    @Override
    public void addLifecycle(Object... lifeObjects) {
        this.lifeObjects = lifeObjects;
        for (Object observer : lifeObjects)
            try {
                if (observer instanceof LifecycleObserver) {
                    // Remove then add keeps one registration even when the same observer is passed
                    // again.
                    lifecycle.removeObserver((LifecycleObserver) observer);
                    lifecycle.addObserver((LifecycleObserver) observer);
                }
                if (observer instanceof OnActivityResultListener) {
                    OnActivityResultListener activityResultListener = (OnActivityResultListener) observer;
                    activityResultCallbacks.add(activityResultListener);
                }
                if (observer instanceof OnRequestPermissionsResultListener) {
                    OnRequestPermissionsResultListener requestPermissionsResultListener = (OnRequestPermissionsResultListener) observer;
                    requestPermissionCallbacks.add(requestPermissionsResultListener);
                }
                if (observer instanceof OnNewIntentListener) {
                    OnNewIntentListener onNewIntentListener = (OnNewIntentListener) observer;
                    onNewIntentListenerCallbacks.add(onNewIntentListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void addOnActivityResultListener(OnActivityResultListener activityResultListener) {
        addLifecycle(activityResultListener);
    }

    @Override
    public void addOnRequestPermissionsResultListener(OnRequestPermissionsResultListener onRequestPermissionsResultListener) {
        addLifecycle(onRequestPermissionsResultListener);
    }

    protected void onNewIntent(Intent intent) {
        for (OnNewIntentListener onNewIntent : onNewIntentListenerCallbacks) {
            try {
                onNewIntent.onNewIntent(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Iterates over a copy so a listener that adds listeners during its callback does not
        // break the loop.
        for (OnActivityResultListener onActivityResultListener : new HashSet<>(activityResultCallbacks)) {
            try {
                onActivityResultListener.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each listener gets the same arrays; an exception from one is printed and the rest still
        // run.
        for (OnRequestPermissionsResultListener onRequestPermissionsResult : requestPermissionCallbacks) {
            try {
                onRequestPermissionsResult.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setRefreshLayout(DogRefreshLayout mRefresh, OnAppLayoutRefreshListener onRefreshListener) {
        this.mRefresh = mRefresh;
        // The given listener receives refresh and load-more gestures from this layout.
        mRefresh.setMaterialRefreshListener(onRefreshListener);
    }

    /**
     * 停止刷新
     */
    public void finishRefresh() {
        if (mRefresh != null) {
            // Ends both the pull refresh and the load-more so neither indicator is left spinning.
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }
}
