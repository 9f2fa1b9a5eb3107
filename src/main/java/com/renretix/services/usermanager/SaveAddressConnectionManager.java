/*
 * Wraps a ConnectionManager to send an address to the save or update endpoint of
 * SaveAddressInterface. Each method gets a request proxy from createRequest, builds the Observable
 * and hands it with the callback to executeService. The returned Disposable lets the caller
 * dispose of the running request.
 */
package com.renretix.services.usermanager;

import com.renretix.models.apidata.AddressDT;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class SaveAddressConnectionManager {

    private ConnectionManager<SaveAddressResult, SaveAddressInterface> mConnectionManager;

    public SaveAddressConnectionManager(ConnectionManager<SaveAddressResult, SaveAddressInterface> connectionManager) {
        this.mConnectionManager = connectionManager;
    }

    public Disposable invokeSaveAddress(AddressDT address, ConnectionCallback<SaveAddressResult> callback) {
        Observable<SaveAddressResult> observable = mConnectionManager.createRequest(SaveAddressInterface.class).saveValidatedAddress(address);
        return mConnectionManager.executeService(observable, callback);
    }

    public Disposable invokeUpdateAddress(AddressDT address, ConnectionCallback<SaveAddressResult> callback) {
        // The update sends the address ID as its own argument and the full address as well, so the
        // address must be non-null and should already carry its ID.
        Observable<SaveAddressResult> observable = mConnectionManager.createRequest(SaveAddressInterface.class).updateValidatedAddress(address.getAddressID(), address);
        return mConnectionManager.executeService(observable, callback);
    }

}
