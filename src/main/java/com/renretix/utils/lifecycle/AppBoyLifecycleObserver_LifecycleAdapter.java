/*
 * Relays lifecycle events to an AppBoyLifecycleObserver, passing the owner to createListener on
 * create and to destroyListener on destroy; other events are dropped.
 */
package com.renretix.utils.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppBoyLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    final AppBoyLifecycleObserver observer;

    AppBoyLifecycleObserver_LifecycleAdapter(final AppBoyLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(final LifecycleOwner owner, final Lifecycle.Event event,
                            final boolean onAny, final MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // Only event-specific handlers exist, so the onAny pass returns at once instead of
        // repeating a call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Type 2 marks the call that takes the owner; a non-null logger may refuse it to stop
            // a repeat call.
            if (!hasLogger || logger.approveCall("createListener", 2)) {
                observer.createListener(owner);
            }

            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroyListener", 2)) {
                observer.destroyListener(owner);
            }

            return;
        }
    }
}
