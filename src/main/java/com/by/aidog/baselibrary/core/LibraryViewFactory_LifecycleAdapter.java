/*
 * Forwards lifecycle events to LibraryViewFactory: ON_CREATE calls onCreate and ON_DESTROY calls
 * onDestroy, while onAny calls and other events do nothing. When a MethodCallsLogger is given,
 * each call runs only if its approveCall accepts it.
 */
package com.by.aidog.baselibrary.core;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LibraryViewFactory_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Factory that receives the forwarded lifecycle calls.
     */
    final LibraryViewFactory mReceiver;

    LibraryViewFactory_LifecycleAdapter(LibraryViewFactory mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Without a logger the call always runs; with one, approveCall decides.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
