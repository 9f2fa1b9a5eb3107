/*
 * Loads the user's saved addresses by building an Observable request from GetSavedAddressInterface
 * and executing it through the injected connection manager with the caller's callback.
 */
package com.renretix.services.usermanager;

import com.renretix.models.results.GetSavedAddressResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class AddressesConnectionManager {

    private ConnectionManager<GetSavedAddressResult, GetSavedAddressInterface> connectionManager;

    public AddressesConnectionManager(ConnectionManager<GetSavedAddressResult, GetSavedAddressInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * A null countryId is passed on unchanged, and Retrofit then omits the countryId query
     * parameter. The returned Disposable cancels the request.
     */
    public Disposable invokeUserLocations(final Long countryId, ConnectionCallback<GetSavedAddressResult> connectionCallback) {
        Observable<GetSavedAddressResult> observable = connectionManager.createRequest(GetSavedAddressInterface.class).getUserAddresses(countryId);
        return connectionManager.executeService(observable, connectionCallback);
    }

}
