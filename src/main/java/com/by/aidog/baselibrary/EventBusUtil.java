/*
 * Ties a lifecycle owner's EventBus subscription to its lifecycle. The owner itself, not this
 * helper, is registered on the default bus at each ON_RESUME and unregistered at ON_DESTROY.
 */
package com.by.aidog.baselibrary;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil implements LifecycleObserver {

    private final LifecycleOwner lifecycleOwner;

    public EventBusUtil(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onCreate() {
        try {
            // The isRegistered check keeps repeated resumes from registering twice, which EventBus
            // rejects. Any failure, such as an owner with no subscriber methods, is ignored.
            if (!EventBus.getDefault().isRegistered(lifecycleOwner)) {
                EventBus.getDefault().register(lifecycleOwner);
            }
        } catch (Exception e) {
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        try {
            if (EventBus.getDefault().isRegistered(lifecycleOwner)) {
                EventBus.getDefault().unregister(lifecycleOwner);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
