/*
 * Loads a single order by id through GetOrderByIDInterface and the shared ConnectionManager. The
 * Observable built from the interface goes to executeService, which runs it and reports the
 * outcome to the callback.
 */
package com.renretix.services.repeatorder;

import com.renretix.models.results.GetOrderByIDResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.usermanager.GetOrderByIDInterface;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class OrderConnectionManager {

    private ConnectionManager<GetOrderByIDResult, GetOrderByIDInterface> connectionManager;

    public OrderConnectionManager(ConnectionManager<GetOrderByIDResult, GetOrderByIDInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * The returned Disposable belongs to the caller, who can dispose it to abandon the request,
     * for example when leaving a screen.
     */
    public Disposable invokeOrderById(long orderId, ConnectionCallback<GetOrderByIDResult> callback) {

        Observable<GetOrderByIDResult> observable = connectionManager.createRequest(GetOrderByIDInterface.class).getOrderById(orderId);
        return connectionManager.executeService(observable, callback);
    }
}
