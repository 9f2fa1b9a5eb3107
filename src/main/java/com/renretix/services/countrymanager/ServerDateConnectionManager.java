/*
 * Requests the server date for a country by having the injected ConnectionManager build a
 * GetDateInterface proxy, then handing the resulting Observable back to the same manager to run
 * against the caller's callback.
 */
package com.renretix.services.countrymanager;

import com.renretix.models.results.GetDateResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class ServerDateConnectionManager {
    private ConnectionManager<GetDateResult, GetDateInterface> connectionManager;

    public ServerDateConnectionManager(ConnectionManager<GetDateResult, GetDateInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * The returned Disposable comes from executeService, and disposing it cancels the
     * subscription; the result or error reaches the callback.
     */
    public Disposable executeServerDate(long idCountry, ConnectionCallback<GetDateResult> callback) {
        Observable<GetDateResult> callService = connectionManager.createRequest(GetDateInterface.class).getServerDate(idCountry);
        return connectionManager.executeService(callService, callback);
    }
}
