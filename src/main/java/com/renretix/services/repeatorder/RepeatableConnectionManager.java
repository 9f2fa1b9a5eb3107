/*
 * Fetches one repeatable order by id through a shared ConnectionManager. It uses
 * GetOrderByIDInterface from the user manager package as the request type.
 */
package com.renretix.services.repeatorder;

import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.usermanager.GetOrderByIDInterface;
import com.renretix.services.usermanager.GetRepeatableOrderByIdResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class RepeatableConnectionManager {
    private ConnectionManager<GetRepeatableOrderByIdResult, GetOrderByIDInterface> connectionManager;

    public RepeatableConnectionManager(final ConnectionManager<GetRepeatableOrderByIdResult, GetOrderByIDInterface> pConnectionManager) {
        this.connectionManager = pConnectionManager;
    }

    /**
     * Builds the Observable from the order id and passes it with the callback to executeService.
     * The caller keeps the returned Disposable to cancel the request; as a primitive long, the id
     * can never be null.
     */
    public Disposable invokeRepeatableOrderById(final long orderId, final ConnectionCallback<GetRepeatableOrderByIdResult> callback) {
        final Observable<GetRepeatableOrderByIdResult> getRepeatableOrderByIdResultObservable = connectionManager.createRequest(GetOrderByIDInterface.class).getRepeatableOrderById(orderId);
        return connectionManager.executeService(getRepeatableOrderByIdResultObservable, callback);
    }
}
