package com.renretix.presenters.orderstatus.tracking.callback;

import com.renretix.models.tracking.OrderStatusTracking;
import com.renretix.presenters.base.RetriableTask;

/**
 * Callback for the order status tracking task; retry handling comes from the inherited retriable
 * task callback.
 */
public interface OrderStatusTrackingTaskCallback extends RetriableTask.RetriableTaskCallback {

    /**
     * Called with the result of the get tracking call.
     * @param tracking order status tracking
     */
    void onGetTracking(OrderStatusTracking tracking);
}
