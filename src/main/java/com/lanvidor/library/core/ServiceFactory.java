/*
 * Keeps two registries keyed by integer request code, one for activity-result listeners and one
 * for permission-result listeners. A caller registers a listener before a request and looks it up
 * when the result arrives. Registering a code again replaces the earlier listener, and looking up
 * an unknown code returns null. Once added as an observer of a lifecycle, it empties both
 * registries on ON_DESTROY.
 */
package com.lanvidor.library.core;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 做为一个服务工厂，起到注册各种服务以及缓存各种服务的作用
 */
public class ServiceFactory implements LifecycleObserver {
    
    /**
     * The maps are separate, so one code can hold one listener of each kind.
     */
    private final SparseArrayCompat<ActivityResultListener> activityResults = new SparseArrayCompat<>();
    private final SparseArrayCompat<PermissionsResultListener> permissionsResults = new SparseArrayCompat<>();

    public void register(int code, ActivityResultListener listener) {
        activityResults.put(code, listener);
    }

    public void unRegisterActivityResult(int code) {
        activityResults.remove(code);
    }

    public void register(int code, PermissionsResultListener listener) {
        permissionsResults.put(code, listener);
    }

    public void unRegisterPermissions(int code) {
        permissionsResults.remove(code);
    }

    public ActivityResultListener getActivityResult(int code) {
        return activityResults.get(code);
    }

    public PermissionsResultListener getPermissionsResult(int code) {
        return permissionsResults.get(code);
    }

    public void clearActivityResult() {
        activityResults.clear();
    }

    public void clearPermissionsResult() {
        permissionsResults.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void clear() {
        activityResults.clear();
        permissionsResults.clear();
    }
}
