/*
 * Fetches one repeatable order by id and reports the outcome through a
 * GetRepeatableOrderDetailsTaskCallback. execute stores the request values and callback on the
 * task, then invokeRepeatableOrderById builds a GetOrderByIDInterface request through the
 * repeatable-order manager's executor and runs it with an adapter callback. On success the order
 * is wrapped in a ResponseValue. A 404 reports not-found with the stored shop id, and any other
 * failure reports the repeat-order error along with this task.
 */
package com.renretix.main.presenters.common;

import com.renretix.main.presenters.base.ErrorDialogConfiguration;
import com.renretix.main.presenters.base.RetriableTask;
import com.renretix.main.presenters.base.Task;
import com.renretix.main.presenters.common.callback.GetRepeatableOrderDetailsTaskCallback;
import com.renretix.main.services.core.connection.ConnectionManagerImpl;
import com.renretix.main.services.usermanager.GetOrderByIDInterface;
import com.renretix.main.services.usermanager.GetRepeatableOrderByIdResult;
import com.renretix.models.models.shopping.RepeatableOrder;

import io.reactivex.disposables.Disposable;

import network.ConnectionConfig;
import network.ServiceCallback;
import network.ServiceCallbackAdapter;
import network.ServiceError;
import network.ServiceExecutor;

import repeatableorders.RepeatableConnectionManager;

/**
 * Gets the details of a repeatable order.
 */

public class GetRepeatableOrderDetailsTask extends RetriableTask<GetRepeatableOrderDetailsTask.RequestValues, GetRepeatableOrderDetailsTaskCallback> {

    private final RepeatableConnectionManager repeatableConnectionManager;

    /**
     * Each task instance builds its own connection manager from the config's base URL and client,
     * and wraps it in the repeatable-order manager whose executor runs the request.
     */
    public GetRepeatableOrderDetailsTask(ConnectionConfig config) {
        ConnectionManagerImpl connectionManager = new ConnectionManagerImpl(config.baseUrl, config.client);
        repeatableConnectionManager = new RepeatableConnectionManager(connectionManager);
    }

    private ServiceCallback<GetRepeatableOrderByIdResult> getRepeatableOrderByIdCallback(final GetRepeatableOrderDetailsTaskCallback callback) {
        return new ServiceCallbackAdapter<GetRepeatableOrderByIdResult>(callback) {
            @Override
            public final void serviceDidFail(ServiceError error) {
                // A 404 becomes a not-found callback, not an error. It reads requestValues, so the
                // task must have been started through execute, which sets them.
                if (404 == error.code) {
                    callback.onRepeatableOrderDetailsNotFound(requestValues.getShopId());
                } else {
                    // Any other failure code goes to the callback as the repeat-order error dialog
                    // configuration, passing this task.
                    callback.onError(ErrorDialogConfiguration.REPEAT_ORDER_ERROR, GetRepeatableOrderDetailsTask.this);
                }
            }

            @Override
            public final void serviceDidSuccess(GetRepeatableOrderByIdResult getRepeatableOrderByIdResult) {
                ResponseValue responseValue = new ResponseValue(getRepeatableOrderByIdResult.getOrders());
                callback.onRepeatableOrderDetailsSuccess(responseValue);
            }
        };
    }


    public Disposable invokeRepeatableOrderById(Long orderId, GetRepeatableOrderDetailsTaskCallback callback) {
        RepeatableConnectionManager repeatableConnectionManager = this.repeatableConnectionManager;
        // Unboxing the id means a null orderId throws here, before any request is made.
        long longValue = orderId;
        ServiceCallback<GetRepeatableOrderByIdResult> repeatableOrderByIdCallback = getRepeatableOrderByIdCallback(callback);
        ServiceExecutor<GetRepeatableOrderByIdResult, GetOrderByIDInterface> serviceExecutor = repeatableConnectionManager.executor;
        // Returns the executor's Disposable so the caller can dispose of the pending request.
        return serviceExecutor.executeService(serviceExecutor.createRequest(GetOrderByIDInterface.class).getRepeatableOrderById(longValue), repeatableOrderByIdCallback);

    }


    @Override
    public Disposable execute(final RequestValues values, GetRepeatableOrderDetailsTaskCallback callback) {
        requestValues = values;
        this.callback = callback;
        return invokeRepeatableOrderById(values.getOrderId(), callback);
    }

    /**
     * Input for execute: orderId picks the order to fetch, and shopId is only handed back in the
     * not-found callback.
     */
    public static class RequestValues extends Task.RequestValues {
        private Long shopId;
        private Long orderId;

        /**
         * Gets orderId.
         *
         * @return the orderId
         */
        public Long getOrderId() {
            return orderId;
        }

        /**
         * Sets orderId.
         *
         * @param orderId the orderId
         */
        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }

        /**
         * Sets shopId.
         *
         * @param shopId the shopId
         */
        public void setShopId(Long shopId) {
            this.shopId = shopId;
        }

        /**
         * Gets shopId.
         *
         * @return the shopId
         */
        public Long getShopId() {
            return shopId;
        }
    }

    /**
     * Output given to the success callback, holding the order taken from the result's getOrders.
     */
    public static class ResponseValue extends Task.ResponseValue {
        private final RepeatableOrder repeatableOrder;

        public ResponseValue(RepeatableOrder result) {
            repeatableOrder = result;
        }

        /**
         * Gets repeatableOrder.
         *
         * @return the repeatableOrder
         */
        public RepeatableOrder getRepeatableOrder() {
            return repeatableOrder;
        }
    }
}
