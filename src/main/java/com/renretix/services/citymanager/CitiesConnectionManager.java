/*
 * Requests the cities of one country: invokeCities gets a GetCitiesInterface proxy from the shared
 * ConnectionManager, builds the getCountryCities Observable for the id, and passes it with the
 * callback to executeService, returning that call's Disposable.
 */
package com.renretix.services.citymanager;

import com.renretix.models.results.GetCitiesResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.countrymanager.GetCitiesInterface;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * @decs: Connection Manager for countryCities service
 */

public class CitiesConnectionManager {
    private ConnectionManager<GetCitiesResult, GetCitiesInterface> connectionManager;

    public CitiesConnectionManager(final ConnectionManager<GetCitiesResult, GetCitiesInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    public Disposable invokeCities(final Long nationId, final ConnectionCallback<GetCitiesResult> connectionCallback) {
        // Retrofit Observables are cold, so creating this one sends nothing; the request goes out
        // only once something subscribes to it.
        final io.reactivex.Observable<GetCitiesResult> observable = connectionManager.createRequest(GetCitiesInterface.class).getCountryCities(nationId);
        return connectionManager.executeService(observable, connectionCallback);
    }
}
