/*
 * Dispatches lifecycle events to a DogToolbar. onAny calls return immediately, and only ON_RESUME
 * calls the toolbar's onResume. When a MethodCallsLogger is supplied, the call runs only if
 * logger.approveCall allows it.
 */
package com.by.aidog.baselibrary.widget;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DogToolbar_LifecycleAdapter implements GeneratedAdapter {
    final DogToolbar mReceiver;

    DogToolbar_LifecycleAdapter(DogToolbar receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
    }
}
