/*
 * Acts as its own ServiceCallback for a menu-sections request. A successful
 * GetMenuSectionsServiceResult goes to the stored callback, and both a service error and an
 * unavailable service become the same fail call. The inherited callback field must be set before
 * any result arrives.
 */
package com.renretix.main.shoplist.api;

import com.renretix.main.presenters.base.Task;
import com.renretix.main.services.core.connection.ConnectionManagerImpl;
import com.renretix.models.results.GetMenuSectionsServiceResult;

import network.ConnectionConfig;
import network.ServiceCallback;
import network.ServiceError;

import sections.SectionsConnectionManager;

public class GetSectionsPaginatedTask extends Task<Object, GetSectionsPaginatedTask.Callback> implements ServiceCallback<GetMenuSectionsServiceResult> {


    private final SectionsConnectionManager connectionManager;

    /**
     * Reads the config's base URL and client, so a null config throws. The sections manager is
     * built with no arguments.
     */
    public GetSectionsPaginatedTask(ConnectionConfig config) {
        ConnectionManagerImpl connectionManager = new ConnectionManagerImpl(config.baseUrl, config.client);

        this.connectionManager = new SectionsConnectionManager();
    }

    /**
     * The ServiceError details are dropped here, so the callback sees an error response and an
     * unreachable service alike.
     */
    @Override
    public void serviceDidFail(ServiceError serviceError) {
        callback.onGetMenuSectionsFail();
    }

    @Override
    public void serviceUnavailable() {
        callback.onGetMenuSectionsFail();
    }

    @Override
    public void serviceDidSuccess(GetMenuSectionsServiceResult result) {
        callback.onGetMenuSectionsSuccess(result);
    }

    public interface Callback extends TaskCallback {
        void onGetMenuSectionsSuccess(GetMenuSectionsServiceResult response);

        void onGetMenuSectionsFail();
    }

}
