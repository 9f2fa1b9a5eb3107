/*
 * Fetches an OntimeOrFree object for one country and city. The constructor keeps a
 * ConnectionManager; each call builds an OntimeOrFreeInterface proxy through it and hands the
 * resulting Observable, with the caller's callback, to executeService.
 */
package com.renretix.services.ontimeorfree;

import com.renretix.models.models.campaign.OntimeOrFree;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class OntimeOrFreeConnectionManager {
    private ConnectionManager<OntimeOrFree, OntimeOrFreeInterface> connectionManager;

    public OntimeOrFreeConnectionManager(ConnectionManager<OntimeOrFree, OntimeOrFreeInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * Both ids must be non-null, because getOntimeOrFree takes primitive longs and unboxing a null
     * Long throws before the Observable is created.
     */
    public Disposable invokeGetOntimeOrFree(Long countryId, Long cityId, ConnectionCallback<OntimeOrFree> connectionCallback) {
        OntimeOrFreeInterface ontimeOrFreeInterface = connectionManager.createRequest(OntimeOrFreeInterface.class);
        Observable<OntimeOrFree> callService = ontimeOrFreeInterface.getOntimeOrFree(countryId, cityId);
        return connectionManager.executeService(callService, connectionCallback);
    }
}
