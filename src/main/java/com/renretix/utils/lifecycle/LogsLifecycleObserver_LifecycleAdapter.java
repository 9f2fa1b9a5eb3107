/*
 * Forwards only the resume event to LogsLifecycleObserver, passing the lifecycle owner to
 * resumeListener; every other event, and the onAny pass, leaves the observer untouched.
 */
package com.renretix.utils.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LogsLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    final LogsLifecycleObserver observer;

    LogsLifecycleObserver_LifecycleAdapter(final LogsLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(final LifecycleOwner owner, final Lifecycle.Event event,
                            final boolean onAny, final MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // A non-null logger approves the owner-taking call, type 2, once per name and type,
            // keeping resumeListener from running twice.
            if (!hasLogger || logger.approveCall("resumeListener", 2)) {
                observer.resumeListener(owner);
            }

            return;
        }
    }
}
