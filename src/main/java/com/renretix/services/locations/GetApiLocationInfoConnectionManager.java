/*
 * Looks up the city for a pair of coordinates. The injected ConnectionManager creates a
 * ServerCitiesInterface proxy, and getServerLocation builds an Observable from the latitude and
 * longitude strings. The same manager then runs that Observable and reports to the callback.
 */
package com.renretix.services.locations;

import com.renretix.models.results.ServerCitiesResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class GetApiLocationInfoConnectionManager {
    private ConnectionManager<ServerCitiesResult, ServerCitiesInterface> connectionManager;

    public GetApiLocationInfoConnectionManager(ConnectionManager<ServerCitiesResult, ServerCitiesInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * lat and lng are passed as text and sent unchanged as query parameters; the returned
     * Disposable lets the caller cancel the request.
     */
    public Disposable invokeApiLocation(String lat, String lng, ConnectionCallback<ServerCitiesResult> callback) {
        Observable<ServerCitiesResult> callService = connectionManager.createRequest(ServerCitiesInterface.class).getServerLocation(lat, lng);
        return connectionManager.executeService(callService, callback);
    }
}
