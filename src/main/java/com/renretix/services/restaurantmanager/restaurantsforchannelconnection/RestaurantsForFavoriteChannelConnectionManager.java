/*
 * Chain link for favorite channels: it handles a channel only when isFavoriteChannel is true;
 * otherwise the base forwards the call to the successor. Its request goes to the favorites search
 * with point, country, area, payment methods, tracking ids and the offset and page size from the
 * paging manager. The response goes to the callback the base stored before dispatch.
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

public class RestaurantsForFavoriteChannelConnectionManager extends RestaurantsForChannelsConnectionBase {

    public RestaurantsForFavoriteChannelConnectionManager(RestaurantsForChannelsConnectionBase successor, ConnectionManager<SearchRestaurantsResponse, SearchRestaurantsInterface> connectionManager, PagingManager pagingManager) {
        super(successor, connectionManager, pagingManager);
    }

    @Override
    protected boolean acceptChannelResponsibility(Channel channel) {
        return channel.isFavoriteChannel();
    }

    @Override
    protected Disposable retrieveRestaurants(Channel channel, RestaurantsForFilterQueryParameters parameters) {
        SearchRestaurantsInterface searchRestaurantsInterface = getConnectionManager().createRequest(SearchRestaurantsInterface.class);

        PagingManager pagingManager = getPagingManager();

        // Same argument layout as the discount link: a fixed true in the fourth slot, no channel
        // id, null in the vertical slot, and paging values read at call time.
        Observable<SearchRestaurantsResponse> observable = searchRestaurantsInterface.searchRestaurantsForFavoritesChannel(
                parameters.getPoint(), parameters.getCountryId(), parameters.getArea(), true,
                parameters.getIncludedPaymentMethods(), pagingManager.getOffset(), pagingManager.getPageSize(), true, null,
                parameters.getGaTrackingId(), parameters.getGaClientId());
        return getConnectionManager().executeService(observable, getCallback());
    }
}
