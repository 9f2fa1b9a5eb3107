/*
 * Relays lifecycle events to an AdjustLifecycleObserver, sending resume to resumeListener and
 * pause to pauseListener and ignoring all other events. Either call runs unless a supplied logger
 * refuses it by name and type.
 */
package com.renretix.utils.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdjustLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    final AdjustLifecycleObserver observer;

    AdjustLifecycleObserver_LifecycleAdapter(final AdjustLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(final LifecycleOwner owner, final Lifecycle.Event event,
                            final boolean onAny, final MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // With no any-event handler here, the onAny pass must do nothing, or a listener could run
        // twice for one event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("resumeListener", 1)) {
                observer.resumeListener();
            }

            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pauseListener", 1)) {
                observer.pauseListener();
            }

            return;
        }
    }
}
