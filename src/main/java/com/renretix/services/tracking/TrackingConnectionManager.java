/*
 * Requests parsed tracking info by passing a caller-built map of query parameters to
 * TrackingInterface and running the request through the injected connection manager.
 */
package com.renretix.services.tracking;

import com.renretix.models.tracking.TrackingResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class TrackingConnectionManager {

    private ConnectionManager<TrackingResult, TrackingInterface> connectionManager;

    public TrackingConnectionManager(ConnectionManager<TrackingResult, TrackingInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * Builds the Observable and passes it with the callback to executeService; the returned
     * Disposable lets the caller cancel. It is reached only through getTracking.
     */
    private Disposable getTrackingInfo(final Map<String, String> authentication, ConnectionCallback<TrackingResult> connectionCallback) {
        Observable<TrackingResult> observable = connectionManager.createRequest(TrackingInterface.class).getTrackingInfo(authentication);
        return connectionManager.executeService(observable, connectionCallback);
    }

    /**
     * Public entry point; it forwards both arguments unchanged.
     */
    public Disposable getTracking(Map<String, String> authentication, ConnectionCallback<TrackingResult> connectionCallback) {
        return getTrackingInfo(authentication, connectionCallback);
    }

}
