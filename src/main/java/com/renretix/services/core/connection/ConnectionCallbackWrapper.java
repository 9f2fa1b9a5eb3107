/*
 * Base callback that sends the unavailable outcome to a shared BaseErrorCallback and leaves
 * success and failure to subclasses.
 */
package com.renretix.services.core.connection;

import com.renretix.presenters.BaseErrorCallback;

public abstract class ConnectionCallbackWrapper<T> implements ConnectionCallback<T> {

    private BaseErrorCallback baseErrorCallback;

    public ConnectionCallbackWrapper(BaseErrorCallback baseErrorCallback) {
        this.baseErrorCallback = baseErrorCallback;
    }

    @Override
    public void serviceUnavailable() {
        // Needs the BaseErrorCallback given to the constructor to be non-null.
        baseErrorCallback.processUnavailableError();
    }
}
