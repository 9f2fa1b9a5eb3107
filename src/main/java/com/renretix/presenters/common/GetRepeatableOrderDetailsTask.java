/*
 * Looks up one repeatable order by id and reports found, not-found or failed through separate
 * callback methods. execute stores the request values and callback first, then calls
 * invokeRepeatableOrderById with the order id. The not-found branch reads the shop id from those
 * stored request values, so it relies on execute having stored them.
 */
package com.renretix.presenters.common;

import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.common.callback.GetRepeatableOrderDetailsTaskCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.repeatorder.RepeatableConnectionManager;
import com.renretix.services.usermanager.GetRepeatableOrderByIdResult;

import io.reactivex.disposables.Disposable;

/**
 * Gets the details of a repeatable order by its id.
 */
public class GetRepeatableOrderDetailsTask
        extends RetriableTask<GetRepeatableOrderDetailsTask.RequestValues, GetRepeatableOrderDetailsTaskCallback> {

    private RepeatableConnectionManager repeatableConnectionManager;

    public GetRepeatableOrderDetailsTask(ConnectionManagerProvider connectionProvider) {
        this.repeatableConnectionManager = connectionProvider.getRepeatableOrderConnectionManager();
    }

    private ConnectionCallback<GetRepeatableOrderByIdResult> getRepeatableOrderByIdCallback(
            final GetRepeatableOrderDetailsTaskCallback callback) {
        return new ConnectionCallbackWrapper<GetRepeatableOrderByIdResult>(callback) {

            @Override
            public void serviceDidFail(ConnectionError error) {
                // A not-found answer produces no error dialog; the callback gets the shop id from
                // the request, not the order id that was searched for.
                if (error.isNotFound()) {
                    callback.onRepeatableOrderDetailsNotFound(requestValues.getShopId());
                } else {
                    // Every other failure maps to REPEAT_ORDER_ERROR and hands back this task, a
                    // RetriableTask, together with the configuration.
                    callback.onError(ErrorDialogConfiguration.REPEAT_ORDER_ERROR, GetRepeatableOrderDetailsTask.this);
                }
            }

            @Override
            public void serviceDidSuccess(GetRepeatableOrderByIdResult data) {
                // The order from the result's getOrders is wrapped as is.
                callback.onRepeatableOrderDetailsSuccess(new ResponseValue(data.getOrders()));
            }
        };
    }

    /**
     * Public entry that bypasses execute: the order id is passed directly and the stored request
     * values and callback are not updated.
     */
    public Disposable invokeRepeatableOrderById(Long orderId, GetRepeatableOrderDetailsTaskCallback callback) {
        return repeatableConnectionManager.invokeRepeatableOrderById(orderId, getRepeatableOrderByIdCallback(callback));
    }

    @Override
    public Disposable execute(RequestValues requestValues, GetRepeatableOrderDetailsTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;
        return invokeRepeatableOrderById(requestValues.getOrderId(), callback);
    }

    public static class RequestValues extends Task.RequestValues {
        /**
         * orderId drives the request; shopId is read only when the order is not found.
         */
        private Long orderId;
        private Long shopId;

        public RequestValues(Long orderId, Long shopId) {
            this.orderId = orderId;
            this.shopId = shopId;
        }

        public Long getOrderId() {
            return orderId;
        }
        
        public Long getShopId() {
            return shopId;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {
        private RepeatableOrder repeatableOrder;

        public ResponseValue(RepeatableOrder repeatableOrder) {
            this.repeatableOrder = repeatableOrder;
        }

        public RepeatableOrder getRepeatableOrder() {
            return repeatableOrder;
        }
    }
}
