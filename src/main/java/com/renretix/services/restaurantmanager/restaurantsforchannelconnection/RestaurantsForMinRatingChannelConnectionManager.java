/*
 * Chain link for best-rating channels: it handles a channel only when isBestRating is true;
 * otherwise the base forwards the call. Its request goes to the min-rating search with point,
 * country, area, the fixed rating threshold, payment methods, tracking ids and the paging values
 * from the paging manager. The response goes to the callback the base stored before dispatch.
 */
package com.renretix.services.restaurantmanager.restaurantsforchannelconnection;

import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.network.Channel;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.restaurantmanager.SearchRestaurantsInterface;
import com.renretix.services.restaurantmanager.paging.PagingManager;
import com.renretix.shoplist.model.SearchRestaurantsResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class RestaurantsForMinRatingChannelConnectionManager extends RestaurantsForChannelsConnectionBase {

    /**
     * Sent unchanged with every request from this link; declared per instance, not static.
     */
    private final int MIN_RATING = 4;

    public RestaurantsForMinRatingChannelConnectionManager(RestaurantsForChannelsConnectionBase successor, ConnectionManager<SearchRestaurantsResponse, SearchRestaurantsInterface> connectionManager, PagingManager pagingManager) {
        super(successor, connectionManager, pagingManager);
    }

    @Override
    protected boolean acceptChannelResponsibility(Channel channel) {
        return channel.isBestRating();
    }

    @Override
    protected Disposable retrieveRestaurants(Channel channel, RestaurantsForFilterQueryParameters parameters) {
        SearchRestaurantsInterface searchRestaurantsInterface = getConnectionManager().createRequest(SearchRestaurantsInterface.class);

        PagingManager pagingManager = getPagingManager();

        // MIN_RATING fills the fourth slot, where the discount and favorite links send a fixed
        // true; the vertical slot is null and the paging values are read at call time.
        Observable<SearchRestaurantsResponse> observable = searchRestaurantsInterface.searchRestaurantsForMinRatingChannel(
                parameters.getPoint(), parameters.getCountryId(), parameters.getArea(), MIN_RATING,
                parameters.getIncludedPaymentMethods(), pagingManager.getOffset(), pagingManager.getPageSize(), true, null,
                parameters.getGaTrackingId(), parameters.getGaClientId());
        return getConnectionManager().executeService(observable, getCallback());
    }
}
