/*
 * Sends a filtered restaurant search. It builds a request from the connection manager, fills the
 * query with the user's filter preference, the country and the vertical, and hands the resulting
 * observable back to the same manager to run. Results and errors reach the supplied callback, and
 * the returned Disposable lets the caller cancel the request.
 */
package com.renretix.services.restaurantmanager.restaurantfilter;

import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.restaurantmanager.SearchRestaurantsInterface;
import com.renretix.shoplist.model.SearchRestaurantsResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class RestaurantFilterConnectionManager {

    private ConnectionManager<SearchRestaurantsResponse, SearchRestaurantsInterface> connectionManager;

    public RestaurantFilterConnectionManager(ConnectionManager<SearchRestaurantsResponse, SearchRestaurantsInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    public Disposable executeFilter(UserRestaurantFilterPreference userRestaurantFilterPreference, String countryId, String vertical, ConnectionCallback<SearchRestaurantsResponse> connectionCallback) {
        // The query map is built at call time from the preference, so any paging values it carries
        // reflect the paging manager's state at this moment.
        Observable<SearchRestaurantsResponse> observable = connectionManager.createRequest(SearchRestaurantsInterface.class)
                .filterRestaurants(userRestaurantFilterPreference.createQueryMap(), countryId, vertical);

        // The Disposable from executeService is returned unchanged, so cancelling it is up to the
        // caller.
        return connectionManager.executeService(observable, connectionCallback);
    }
}
