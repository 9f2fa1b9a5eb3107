/*
 * Requests the confirmation poll options for an order. The constructor stores a ConnectionManager
 * typed for GetConfirmationPollOptionsResult. The method uses it to create a
 * GetConfirmationPollOptionsInterface proxy, calls getOptions with the order id, and passes the
 * Observable and callback to executeService.
 */
package com.renretix.services.orderstatus.confirmation;

import com.renretix.models.results.GetConfirmationPollOptionsResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.exitpolloptions.GetConfirmationPollOptionsInterface;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class OrderStatusConfirmationConnectionManager {
    private ConnectionManager<GetConfirmationPollOptionsResult, GetConfirmationPollOptionsInterface> connectionManager;

    public OrderStatusConfirmationConnectionManager(ConnectionManager<GetConfirmationPollOptionsResult, GetConfirmationPollOptionsInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * Returns the Disposable from executeService; the caller keeps it so it can dispose of the
     * subscription, for example when the screen showing the poll closes.
     */
    public Disposable invokeGetExitPool(long orderId, ConnectionCallback<GetConfirmationPollOptionsResult> connectionCallback) {
        GetConfirmationPollOptionsInterface getConfirmationPollOptionsInterface = connectionManager.createRequest(GetConfirmationPollOptionsInterface.class);
        Observable<GetConfirmationPollOptionsResult> callService = getConfirmationPollOptionsInterface.getOptions(orderId);
        return connectionManager.executeService(callService, connectionCallback);
    }
}
