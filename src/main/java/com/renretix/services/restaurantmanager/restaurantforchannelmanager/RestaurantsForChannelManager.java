/*
 * Fetches the restaurants of one channel, fixed at construction, through a chain of channel
 * connection links, and adapts the raw search response to a narrower callback. retrieveRestaurants
 * wraps the caller's callback, hands the channel and query parameters to the chain link it was
 * given, and returns that link's Disposable so the request can be cancelled. On success the
 * callback receives the shops, the available search filters and the restaurant count from the
 * response; on failure it receives the connection error unchanged. The channel and the link are
 * set only in the constructor, so every call searches the same channel.
 */
package com.renretix.services.restaurantmanager.restaurantforchannelmanager;

import com.renretix.home.network.RestaurantAvailableSearchFilters;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.Shop;
import com.renretix.presenters.BaseErrorCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.restaurantmanager.restaurantsforchannelconnection.RestaurantsForChannelsConnectionBase;
import com.renretix.shoplist.model.SearchRestaurantsResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RestaurantsForChannelManager {
    private Channel selectedChannel;
    private RestaurantsForChannelsConnectionBase restaurantsForChannelsConnectionBase;

    public RestaurantsForChannelManager(Channel selectedChannel, RestaurantsForChannelsConnectionBase restaurantsForChannelsConnectionBase) {
        this.selectedChannel = selectedChannel;
        this.restaurantsForChannelsConnectionBase = restaurantsForChannelsConnectionBase;
    }

    /**
     * A new adapter is built for each request; the caller's callback is also handed to the
     * ConnectionCallbackWrapper constructor, which takes it as a BaseErrorCallback.
     */
    private ConnectionCallback<SearchRestaurantsResponse> getRestaurantsForChannelCallback(final RestaurantsForChannelCallback callback) {
        return new ConnectionCallbackWrapper<SearchRestaurantsResponse>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                callback.restaurantsForChannelDidFail(error);
            }

            @Override
            public void serviceDidSuccess(SearchRestaurantsResponse response) {
                // restaurantQty comes from getNumberOfRestaurantsInvolvedInQuery, not from the
                // size of the shop list.
                callback.restaurantsForChannelDidSuccess(response.getShops(), response.getRestaurantAvailableSearchFilters(), response.getNumberOfRestaurantsInvolvedInQuery());
            }
        };
    }

    /**
     * The Disposable is whatever the chain link returns.
     */
    @NonNull
    public Disposable retrieveRestaurants(RestaurantsForFilterQueryParameters parameters, RestaurantsForChannelCallback callback) {
        return this.restaurantsForChannelsConnectionBase.retrieveRestaurantsForChannel(selectedChannel, parameters, getRestaurantsForChannelCallback(callback));
    }

    /**
     * Extends BaseErrorCallback so the same listener can be passed to the wrapper.
     */
    public interface RestaurantsForChannelCallback extends BaseErrorCallback {
        void restaurantsForChannelDidFail(ConnectionError error);
        void restaurantsForChannelDidSuccess(List<? extends Shop> shops, RestaurantAvailableSearchFilters filters, int restaurantQty);
    }
}
