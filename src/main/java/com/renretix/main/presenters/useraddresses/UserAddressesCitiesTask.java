/*
 * A Task subclass with untyped parameters that holds a cities connection manager created in its
 * constructor.
 */
package com.renretix.main.presenters.useraddresses;

import cities.CitiesConnectionManager;

import com.renretix.main.presenters.base.Task;
import com.renretix.main.services.core.connection.ConnectionManagerImpl;

import network.ConnectionConfig;

public class UserAddressesCitiesTask extends Task<Object, Object>
{
    private final CitiesConnectionManager connectionManager;
    
    /**
     * Reads the config's base URL and client, so a null config throws. The cities manager itself
     * is built with no arguments.
     */
    public UserAddressesCitiesTask(ConnectionConfig config) {
        ConnectionManagerImpl connectionManager = new ConnectionManagerImpl(config.baseUrl, config.client);

        this.connectionManager = new CitiesConnectionManager();
    }
}
