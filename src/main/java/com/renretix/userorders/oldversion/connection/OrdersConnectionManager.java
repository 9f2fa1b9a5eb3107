/*
 * Thin wrapper that builds a GetOrdersInterface request for one page of a user's orders and hands
 * it to the shared ConnectionManager to run. It returns the Disposable so the caller can cancel
 * the call.
 */
package com.renretix.userorders.oldversion.connection;

import com.renretix.models.results.GetOrdersResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.usermanager.GetOrdersInterface;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class OrdersConnectionManager {

    private ConnectionManager<GetOrdersResult, GetOrdersInterface> connectionManager;

    public OrdersConnectionManager(ConnectionManager<GetOrdersResult, GetOrdersInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * Offset, page size and status go to the service unchanged; GetOrdersTask supplies them from
     * its OrdersPagingManager and its state, for example "PENDING".
     */
    public Disposable getUserOrders(long userId, int offset, int pageSize, String status, ConnectionCallback<GetOrdersResult> callback) {
        Observable<GetOrdersResult> call = connectionManager.createRequest(GetOrdersInterface.class).getUserOrders(userId, offset, pageSize, status);
        return connectionManager.executeService(call, callback);
    }
}
