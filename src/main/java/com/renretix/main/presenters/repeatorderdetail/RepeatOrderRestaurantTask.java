/*
 * A Task subclass with untyped parameters that holds a restaurant-id connection manager built in
 * its constructor.
 */
package com.renretix.main.presenters.repeatorderdetail;

import com.renretix.main.presenters.base.Task;
import com.renretix.main.services.core.connection.ConnectionManagerImpl;
import com.renretix.main.services.restaurantmanager.RestaurantIdConnectionManager;

import network.ConnectionConfig;

public class RepeatOrderRestaurantTask extends Task<Object, Object>   {

    private final RestaurantIdConnectionManager restaurantIdConnectionManager;

    /**
     * Reads the config's base URL and client, so a null config throws. Each task gets its own
     * manager, wrapping a fresh connection manager.
     */
    public RepeatOrderRestaurantTask(ConnectionConfig config) {
        ConnectionManagerImpl connectionManager = new ConnectionManagerImpl(config.baseUrl, config.client);
        restaurantIdConnectionManager = new RestaurantIdConnectionManager(connectionManager);
    }
}
