/*
 * Catch-all link of the channel chain: it accepts every channel and queries the common-channel
 * search. The request carries the point, country, area, channel id and payment methods from the
 * query parameters, offset and page size from the paging manager, and the tracking ids. The
 * response goes to the callback the base class stored just before dispatch.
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

public class RestaurantsForCommonChannelConnectionManager extends RestaurantsForChannelsConnectionBase {

    public RestaurantsForCommonChannelConnectionManager(RestaurantsForChannelsConnectionBase successor, ConnectionManager<SearchRestaurantsResponse, SearchRestaurantsInterface> connectionManager, PagingManager pagingManager) {
        super(successor, connectionManager, pagingManager);
    }

    @Override
    protected Disposable retrieveRestaurants(Channel channel, RestaurantsForFilterQueryParameters parameters) {
        SearchRestaurantsInterface searchRestaurantsInterface = getConnectionManager().createRequest(SearchRestaurantsInterface.class);

        PagingManager pagingManager = getPagingManager();

        // Offset and page size are read now; e.g. page size 50 after one increment sends offset
        // 50. The vertical's business type is sent only when a vertical is set, otherwise null.
        Observable<SearchRestaurantsResponse> observable = searchRestaurantsInterface.searchRestaurantsForCommonChannel(
            parameters.getPoint(), parameters.getCountryId(), parameters.getArea(), parameters.getMChannelId(), parameters.getIncludedPaymentMethods(),
                pagingManager.getOffset(), pagingManager.getPageSize(), true, parameters.getVertical() != null ? parameters.getVertical().getBusinessType() : null,
            parameters.getGaTrackingId(), parameters.getGaClientId());
        return getConnectionManager().executeService(observable, getCallback());
    }

    @Override
    protected boolean acceptChannelResponsibility(Channel channel) {
        // Because this returns true for every channel, a successor placed after this link is never
        // reached.
        return true;
    }
}
