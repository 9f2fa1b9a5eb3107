/*
 * Resolves an address to a location. It takes country, city and address from a
 * GetLocateAddressTask.RequestValues and builds the LocationAddressInterface request through the
 * injected ConnectionManager, which then runs it against the callback.
 */
package com.renretix.services.locations;

import com.renretix.models.results.LocationAddressResult;
import com.renretix.presenters.common.GetLocateAddressTask;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class GetLocateAddressConnectionManager {
    private ConnectionManager<LocationAddressResult, LocationAddressInterface> connectionManager;

    public GetLocateAddressConnectionManager(ConnectionManager<LocationAddressResult, LocationAddressInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    public Disposable invokeLocationAddress(GetLocateAddressTask.RequestValues requestValues, ConnectionCallback<LocationAddressResult> callback) {
        // The three values are passed in the order country, city, address, which must match the
        // parameter order of getLocateAddress.
        Observable<LocationAddressResult> callService = connectionManager.createRequest(LocationAddressInterface.class).getLocateAddress(requestValues.getCountry(), requestValues.getCity(), requestValues.getAddress());
        return connectionManager.executeService(callService, callback);
    }
}
