/*
 * Loads a single restaurant, either by link or by id. It builds a request from
 * GetRestaurantInterface through the shared ConnectionManager and runs it with executeService,
 * which reports to the caller's callback. Each method returns a Disposable the caller can use to
 * cancel.
 */
package com.renretix.services.restaurantmanager;

import com.renretix.models.results.GetRestaurantResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

@Deprecated
public class GetRestaurantConnectionManager {
    private ConnectionManager<GetRestaurantResult, GetRestaurantInterface> connectionManager;

    public GetRestaurantConnectionManager(final ConnectionManager<GetRestaurantResult, GetRestaurantInterface> pConnectionManager) {
        this.connectionManager = pConnectionManager;
    }

    /**
     * The link travels as a query value, not a path segment. point and includePaymentMethods pass
     * straight through unchanged.
     */
    public Disposable getRestauantByLink(final String link, final String point, final String includePaymentMethods, final ConnectionCallback<GetRestaurantResult> callback) {
        final Observable<GetRestaurantResult> restaurantResultObservable = connectionManager.createRequest(GetRestaurantInterface.class).getRestaurantByLink(link, point, includePaymentMethods);
        return connectionManager.executeService(restaurantResultObservable, callback);
    }

    /**
     * Every id lookup here sends newVoucherVersion=true. A null id leaves the path parameter
     * empty, and Retrofit rejects that when it builds the request.
     */
    public Disposable getRestaurantById(final Long idRestaurant, final String point, final String includePaymentMethods, final ConnectionCallback<GetRestaurantResult> callback) {
        final Observable<GetRestaurantResult> restaurantResultObservable = connectionManager.createRequest(GetRestaurantInterface.class).getRestaurantByID(idRestaurant, point, includePaymentMethods, true);
        return connectionManager.executeService(restaurantResultObservable, callback);
    }

}
