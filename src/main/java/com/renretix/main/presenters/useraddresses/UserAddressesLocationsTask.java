/*
 * A Task subclass with untyped parameters that holds a locations connection manager created in its
 * constructor.
 */
package com.renretix.main.presenters.useraddresses;

import locations.LocationsConnectionManager;

import com.renretix.main.presenters.base.Task;
import com.renretix.main.services.core.connection.ConnectionManagerImpl;

import network.ConnectionConfig;

public class UserAddressesLocationsTask extends Task<Object, Object>
{
    private final LocationsConnectionManager connectionManager;

    /**
     * Reads the config's base URL and client, so a null config throws. The locations manager
     * itself is built with no arguments.
     */
    public UserAddressesLocationsTask(ConnectionConfig config) {
        ConnectionManagerImpl connectionManager = new ConnectionManagerImpl(config.baseUrl, config.client);

        this.connectionManager = new LocationsConnectionManager();
    }
}
