/*
 * Routes lifecycle events to an EventBusUtil: ON_RESUME calls its onCreate, ON_DESTROY calls its
 * onDestroy, and every other event is ignored.
 */
package com.by.aidog.baselibrary;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EventBusUtil_LifecycleAdapter implements GeneratedAdapter {
    final EventBusUtil mReceiver;

    EventBusUtil_LifecycleAdapter(EventBusUtil eventBusUtil) {
        this.mReceiver = eventBusUtil;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // Calls made for the any-event case are skipped, since the receiver has no handler for
        // them.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is present, the method runs only if the logger approves that method
            // name.
            if (!hasLogger || methodCallsLogger.approveCall("onCreate", 1)) {
                this.mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || methodCallsLogger.approveCall("onDestroy", 1))) {
            this.mReceiver.onDestroy();
        }
    }
}
