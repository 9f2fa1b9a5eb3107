/*
 * Fetches live tracking data for an order. It creates an OrderStatusInterface proxy through the
 * stored ConnectionManager, calls getOrderTracking with all four request values, and runs the
 * Observable through executeService with the callback.
 */
package com.renretix.services.orderstatus.tracking;

import com.renretix.models.tracking.OrderStatusTracking;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.orderstatus.OrderStatusInterface;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class OrderStatusTrackingConnectionManager {
    private ConnectionManager<OrderStatusTracking, OrderStatusInterface> connectionManager;

    public OrderStatusTrackingConnectionManager(ConnectionManager<OrderStatusTracking, OrderStatusInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * Arguments are forwarded unchanged: orderId 42, expanded true, origin app and instance 2
     * yield orders/42/liveTracking?expanded=true&origin=app&instance=2. Retrofit omits a null
     * origin from the query.
     */
    public Disposable invokeGetOrderTracking(long orderId,
                                             boolean expanded,
                                             String origin,
                                             int instance,
                                             ConnectionCallback<OrderStatusTracking> connectionCallback) {
        OrderStatusInterface orderStatusInterface = connectionManager.createRequest(OrderStatusInterface.class);
        Observable<OrderStatusTracking> callService = orderStatusInterface.getOrderTracking(orderId, expanded, origin, instance);
        return connectionManager.executeService(callService, connectionCallback);
    }
}
