/*
 * Wraps a shared ConnectionManager so callers can request a country's newsfeed categories with one
 * call. It builds the Retrofit request from NewsfeedConnectionInterface and hands the Observable
 * to executeService, which delivers the result to the given callback.
 */
package com.renretix.services.newsfeed;

import com.renretix.models.results.NewsfeedCategoryResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class NewsfeedConnectionManager {

    private ConnectionManager<NewsfeedCategoryResult, NewsfeedConnectionInterface> connectionManager;

    public NewsfeedConnectionManager(ConnectionManager<NewsfeedCategoryResult, NewsfeedConnectionInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * countryId is unboxed to long when passed on, so it must not be null, or a
     * NullPointerException follows.
     */
    public Disposable invokeGetNewsfeedCategory(final Long countryId,
                                                final ConnectionCallback<NewsfeedCategoryResult> callback) {

        Observable<NewsfeedCategoryResult> observable = connectionManager.createRequest(NewsfeedConnectionInterface.class)
                .getNewsfeedCategory(countryId);

        // The returned Disposable lets the caller cancel the request, which stops the callback
        // from being reached.
        return connectionManager.executeService(observable, callback);
    }

}
