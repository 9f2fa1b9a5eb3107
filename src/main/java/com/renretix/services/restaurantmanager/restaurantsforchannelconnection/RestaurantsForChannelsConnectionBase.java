/*
 * Abstract link in a chain of responsibility for channel restaurant searches. Each link holds a
 * successor, a connection manager and a paging manager. retrieveRestaurantsForChannel stores the
 * callback and asks acceptChannelResponsibility whether this link handles the channel. It then
 * either runs its own request through retrieveRestaurants or passes the same arguments to the
 * successor. Subclasses build the request and read the stored callback through getCallback, so it
 * has to be stored before retrieveRestaurants runs.
 */
package com.renretix.services.restaurantmanager.restaurantsforchannelconnection;

import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.network.Channel;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.restaurantmanager.SearchRestaurantsInterface;
import com.renretix.services.restaurantmanager.paging.PagingManager;
import com.renretix.shoplist.model.SearchRestaurantsResponse;

import io.reactivex.disposables.Disposable;

public abstract class RestaurantsForChannelsConnectionBase {
    private RestaurantsForChannelsConnectionBase successor;
    private ConnectionManager<SearchRestaurantsResponse, SearchRestaurantsInterface> connectionManager;
    private PagingManager pagingManager;

    /**
     * Overwritten on each call, so it holds the callback of the latest request that reached this
     * link.
     */
    private ConnectionCallback<SearchRestaurantsResponse> callback;

    public RestaurantsForChannelsConnectionBase(RestaurantsForChannelsConnectionBase successor, ConnectionManager<SearchRestaurantsResponse, SearchRestaurantsInterface> connectionManager, PagingManager pagingManager) {
        this.successor = successor;
        this.connectionManager = connectionManager;
        this.pagingManager = pagingManager;
    }

    public ConnectionCallback<SearchRestaurantsResponse> getCallback() {
        return callback;
    }

    public ConnectionManager<SearchRestaurantsResponse, SearchRestaurantsInterface> getConnectionManager() {
        return connectionManager;
    }

    public PagingManager getPagingManager() {
        return pagingManager;
    }

    public Disposable retrieveRestaurantsForChannel(Channel channel, RestaurantsForFilterQueryParameters parameters, ConnectionCallback<SearchRestaurantsResponse> callback) {
        // Stored before dispatch because subclasses read it via getCallback inside
        // retrieveRestaurants.
        this.callback = callback;

        if (acceptChannelResponsibility(channel)) {
            return retrieveRestaurants(channel, parameters);
        } else {
            // A declining link whose successor is null throws NullPointerException here; a link
            // whose acceptChannelResponsibility returns true for every channel stops the walk.
            return successor.retrieveRestaurantsForChannel(channel, parameters, callback);
        }
    }

    protected abstract boolean acceptChannelResponsibility(Channel channel);
    protected abstract Disposable retrieveRestaurants(Channel channel, RestaurantsForFilterQueryParameters parameters);
}
