/*
 * Fetches an order's receipt through the receipt connection manager and reports the outcome to an
 * OrderStatusReceiptTaskCallback. execute stores the request and callback in the inherited fields,
 * then starts the call with a ConnectionCallback built by onGetInvokeReceipt. That callback sends
 * any failure to onError as a network error with this task as the Retriable, and unwraps a
 * successful receipt to onReceiptSuccess. The Disposable of the call is returned to the caller,
 * not kept here.
 */
package com.renretix.presenters.orderstatus.receipt;

import com.renretix.models.models.orderstatus.OrderStatusReceipt;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.orderstatus.receipt.callback.OrderStatusReceiptTaskCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.orderstatus.receipt.OrderStatusReceiptConnectionManager;

import io.reactivex.disposables.Disposable;

public class OrderStatusReceiptTask extends RetriableTask<OrderStatusReceiptTask.RequestValue, OrderStatusReceiptTaskCallback> {

    private OrderStatusReceiptConnectionManager orderStatusReceiptConnectionManager;

    public OrderStatusReceiptTask(ConnectionManagerProvider connectionManagerProvider) {
        // The connection manager is taken from the provider once, at construction; every execute
        // uses it.
        this.orderStatusReceiptConnectionManager = connectionManagerProvider.getReceiptManager();
    }

    /**
     * Every failure is reported as NETWORK_ERROR regardless of the ConnectionError contents, and
     * the task itself is passed as the Retriable.
     */
    public ConnectionCallback<OrderStatusReceipt> onGetInvokeReceipt(final OrderStatusReceiptTaskCallback callback) {
        return new ConnectionCallbackWrapper<OrderStatusReceipt>(callback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, OrderStatusReceiptTask.this);
            }

            @Override
            public void serviceDidSuccess(OrderStatusReceipt value) {
                // The receipt is wrapped in a ResponseValue and immediately read back, so the
                // callback receives the same object the service returned.
                ResponseValue responseValue = new ResponseValue(value);
                callback.onReceiptSuccess(responseValue.getReceipt());
            }
        };
    }

    @Override
    public Disposable execute(RequestValue requestValues, OrderStatusReceiptTaskCallback callback) {
        // Stored before the call starts so the inherited fields hold this request and callback
        // while it runs.
        this.requestValues = requestValues;
        this.callback = callback;
        // The caller owns the returned Disposable and must dispose it to cancel the request; this
        // task keeps no reference.
        return orderStatusReceiptConnectionManager.invokeGetReceipt(requestValues.getOrderId(), requestValues.getCountryId(), onGetInvokeReceipt(callback));
    }

    public static class ResponseValue extends Task.ResponseValue {

        OrderStatusReceipt receipt;

        public ResponseValue(OrderStatusReceipt orderStatusReceipt) {
            this.receipt = orderStatusReceipt;
        }

        public OrderStatusReceipt getReceipt() {
            return receipt;
        }

    }

    /**
     * Immutable pair of order id and country id forwarded to invokeGetReceipt.
     */
    public static class RequestValue extends Task.RequestValues {

        private long orderId, countryId;

        public RequestValue(long orderId, long countryId) {
            this.orderId = orderId;
            this.countryId = countryId;
        }

        public long getCountryId() {
            return countryId;
        }

        public long getOrderId() {
            return orderId;
        }

    }
}
