/*
 * Requests the areas of one city: invokeAreas gets a GetAreasByCityIDInterface proxy from the
 * shared ConnectionManager, builds the getAreas Observable, and hands it with the callback to
 * executeService, returning that call's Disposable.
 */
package com.renretix.services.citymanager;

import com.renretix.models.results.GetAreasByCityIDResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class GetAreasConnectionManager {
    private ConnectionManager<GetAreasByCityIDResult, GetAreasByCityIDInterface> connectionManager;

    public GetAreasConnectionManager(final ConnectionManager<GetAreasByCityIDResult, GetAreasByCityIDInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    public Disposable invokeAreas(final long cityId, final boolean withRestaurants, final ConnectionCallback<GetAreasByCityIDResult> connectionCallback) {
        // Both arguments go straight into the path segment and the withRestaurants query
        // parameter, and building the Observable sends nothing until it is subscribed to.
        final io.reactivex.Observable<GetAreasByCityIDResult> observable = connectionManager.createRequest(GetAreasByCityIDInterface.class).getAreas(cityId, withRestaurants);
        return connectionManager.executeService(observable, connectionCallback);
    }
}
