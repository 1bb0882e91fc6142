/*
 * Ties an object's EventBus registration to its lifecycle. register attaches an observer that
 * registers the owner right away and again on each ON_START if it is not already registered, then
 * unregisters it on ON_DESTROY. Registration failures are logged, not thrown.
 */
package com.lanvidor.library;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * EvenBus 工具类
 */
public final class EvenBusUtil {

    /**
     * 注册 驱动事件驱动
     * EventBus 的自动解驱动
     *
     * @param lifecycleOwner 需要注册的生命周期持有者
     */
    public static void register(LifecycleOwner lifecycleOwner) {
        EvenBusLifecycle evenBusLifecycle = new EvenBusLifecycle(lifecycleOwner);
        lifecycleOwner.getLifecycle().addObserver(evenBusLifecycle);
    }

    /**
     * EventBus 生命周期 注解
     */
    private static class EvenBusLifecycle implements LifecycleObserver {

        private final Object object;

        public EvenBusLifecycle(Object object) {
            this.object = object;
            // This registers the owner immediately, before any lifecycle event is dispatched; the
            // isRegistered guard in onStart turns the ON_START calls that follow into no-ops.
            onStart();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            EventBus eventBus = EventBus.getDefault();
            if (!eventBus.isRegistered(object)) {
                try {
                    // EventBus register throws when the object has no subscriber methods; here
                    // that is only logged, so the owner simply stays unregistered.
                    eventBus.register(object);
                } catch (Exception e) {
                    Log.w("EventBus error", e.getMessage());
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            EventBus eventBus = EventBus.getDefault();
            if (eventBus.isRegistered(object)) {
                try {
                    eventBus.unregister(object);
                } catch (Exception e) {
                    Log.w("EventBus error", e.getMessage());
                }
            }
        }
    }

}
