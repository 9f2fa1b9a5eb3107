/*
 * Requests an order's live tracking through the tracking connection manager and passes the result
 * to an OrderStatusTrackingTaskCallback. execute keeps the request, the callback and the
 * Disposable of the started call. disposableDestroy can then cancel that call from outside, as the
 * presenter does when its view is dropped. The callback built by onGetInvokeOrderTracking sends
 * any failure to onError as a network error, retriable through this task. It passes a success
 * unwrapped to onGetTracking.
 */
package com.renretix.presenters.orderstatus.tracking;

import com.renretix.models.tracking.OrderStatusTracking;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.orderstatus.tracking.callback.OrderStatusTrackingTaskCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.orderstatus.tracking.OrderStatusTrackingConnectionManager;

import io.reactivex.disposables.Disposable;

public class OrderStatusTrackingTask extends RetriableTask<OrderStatusTrackingTask.RequestValue, OrderStatusTrackingTaskCallback> {

    /**
     * Holds only the Disposable of the most recent execute; each new call overwrites it, so
     * earlier calls can only be cancelled through the Disposable returned to the caller.
     */
    private Disposable disposable;
    private OrderStatusTrackingConnectionManager orderStatusTrackingConnectionManager;

    public OrderStatusTrackingTask(ConnectionManagerProvider connectionManagerProvider) {
        this.orderStatusTrackingConnectionManager = connectionManagerProvider.getOrderStatusTrackingManager();
    }

    /**
     * Safe to call before any execute because of the null check; disposing an already-disposed
     * Disposable does nothing in RxJava.
     */
    public void disposableDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public ConnectionCallback<OrderStatusTracking> onGetInvokeOrderTracking(final OrderStatusTrackingTaskCallback callback) {
        return new ConnectionCallbackWrapper<OrderStatusTracking>(callback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                // Every failure is reported as NETWORK_ERROR, with this task as the Retriable so
                // the view can retry it.
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, OrderStatusTrackingTask.this);
            }

            @Override
            public void serviceDidSuccess(OrderStatusTracking value) {
                // Wrapped and immediately unwrapped, so the callback gets the same tracking object
                // the service returned.
                OrderStatusTrackingTask.ResponseValue responseValue = new OrderStatusTrackingTask.ResponseValue(value);
                callback.onGetTracking(responseValue.getOrderStatusTracking());
            }
        };
    }

    @Override
    public Disposable execute(RequestValue requestValues, OrderStatusTrackingTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;
        // Order id, expanded flag, origin string ("lat,lng" or null) and instance value are passed
        // through unchanged.
        disposable = orderStatusTrackingConnectionManager.invokeGetOrderTracking(requestValues.getOrderId(), requestValues.isExpanded(), requestValues.getOrigin(), requestValues.getInstance(), onGetInvokeOrderTracking(callback));
        // The same Disposable is kept here for disposableDestroy and returned for the caller's
        // scheduler.
        return disposable;
    }

    public static class RequestValue extends Task.RequestValues {

        /**
         * Boxed Long, so a null id passes the constructor; the primitive long the presenter passes
         * is autoboxed.
         */
        private Long orderId;
        private boolean expanded;
        /**
         * Either "lat,lng" text from the presenter or null when no position is known.
         */
        private String origin;
        /**
         * Filled by the presenter with its identity hash code, giving each presenter instance its
         * own value.
         */
        private int instance;

        public RequestValue(Long orderId, boolean expanded, String origin, int instance) {
            this.orderId = orderId;
            this.expanded = expanded;
            this.origin = origin;
            this.instance = instance;
        }

        public int getInstance() {
            return instance;
        }

        public Long getOrderId() {
            return orderId;
        }

        public String getOrigin() {
            return origin;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public void setInstance(int instance) {
            this.instance = instance;
        }

        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }
    }

    /**
     * Private wrapper used only inside onGetInvokeOrderTracking to carry the response to the
     * callback.
     */
    private static class ResponseValue extends Task.ResponseValue {

        OrderStatusTracking orderStatusTracking;

        public ResponseValue(OrderStatusTracking orderStatusTracking) {
            this.orderStatusTracking = orderStatusTracking;
        }

        public OrderStatusTracking getOrderStatusTracking() {
            return orderStatusTracking;
        }

        public void setOrderStatusTracking(OrderStatusTracking orderStatusTracking) {
            this.orderStatusTracking = orderStatusTracking;
        }
    }

}
