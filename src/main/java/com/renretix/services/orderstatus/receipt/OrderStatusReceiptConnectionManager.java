/*
 * Loads the receipt of an order that is still in process. It builds an OrderStatusInterface proxy
 * through the stored ConnectionManager, calls getReceipt, and passes the Observable and callback
 * to executeService, returning that call's Disposable.
 */
package com.renretix.services.orderstatus.receipt;

import com.renretix.models.models.orderstatus.OrderStatusReceipt;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.orderstatus.OrderStatusInterface;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class OrderStatusReceiptConnectionManager {
    private ConnectionManager<OrderStatusReceipt, OrderStatusInterface> connectionManager;

    public OrderStatusReceiptConnectionManager(ConnectionManager<OrderStatusReceipt, OrderStatusInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    public Disposable invokeGetReceipt(long orderId, Long countryId, ConnectionCallback<OrderStatusReceipt> connectionCallback) {
        OrderStatusInterface orderStatusInterface = connectionManager.createRequest(OrderStatusInterface.class);
        Observable<OrderStatusReceipt> callService = orderStatusInterface.getReceipt(orderId, countryId);
        return connectionManager.executeService(callService, connectionCallback);
    }
}
