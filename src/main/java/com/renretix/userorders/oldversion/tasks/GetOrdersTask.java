/*
 * Fetches one page of the user's orders and routes the result to a GetOrdersTaskCallback. execute
 * stores the request and callback in inherited fields, then asks OrdersConnectionManager for the
 * page at the paging manager's current offset. The success handler advances that same paging
 * manager and records the server total before reporting. Orders with state "PENDING" are flagged
 * as pending and reported apart from all other states, and a null or empty list becomes an empty
 * notification instead of a success.
 */
package com.renretix.userorders.oldversion.tasks;

import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.models.results.GetOrdersResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.userorders.view.adapter.data.OrdersPagingManager;
import com.renretix.userorders.oldversion.callbacks.GetOrdersTaskCallback;
import com.renretix.userorders.oldversion.connection.OrdersConnectionManager;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GetOrdersTask extends RetriableTask<GetOrdersTask.RequestValues, GetOrdersTaskCallback> {

    private OrdersConnectionManager connectionManager;

    public GetOrdersTask(ConnectionManagerProvider connectionManagerProvider) {
        connectionManager = connectionManagerProvider.getOrdersConnectionManager();
    }

    /**
     * Built on each execute call. The handlers read the requestValues field rather than a captured
     * copy, so they see whatever request this task stored last.
     */
    private ConnectionCallback<GetOrdersResult> getOrdersCallback(final GetOrdersTaskCallback callback) {
        return new ConnectionCallbackWrapper<GetOrdersResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                // The ConnectionError's details are not forwarded; every failure maps to
                // ErrorDialogConfiguration.NETWORK_ERROR.
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, GetOrdersTask.this);
            }

            @Override
            public void serviceDidSuccess(GetOrdersResult ordersResult) {
                // The page counter advances and the total is stored before any callback runs, even
                // when the page is empty, so callbacks already see the updated paging state.
                requestValues.getOrdersPagingManager().incrementPageNumber();
                requestValues.getOrdersPagingManager().setTotalItems(ordersResult.getTotal());

                List<OrdersListData> orders = ordersResult.getOrders();
                if (orders != null && !orders.isEmpty()) {
                    // The comparison is case-sensitive and puts the constant first, so a null
                    // state counts as confirmed. For example, 3 orders with state "PENDING" are
                    // all flagged and sent to onPendingOrdersSuccess.
                    if ("PENDING".equals(requestValues.getState())) {
                        for (OrdersListData order : orders) {
                            order.setPendingOrder(true);
                        }
                        callback.onPendingOrdersSuccess(orders);
                    } else {
                        callback.onConfirmedOrdersSuccess(orders);
                    }
                } else {
                    if ("PENDING".equals(requestValues.getState())) {
                        callback.onPendingOrdersEmpty();
                    } else {
                        callback.onConfirmedOrdersEmpty();
                    }
                }
            }
        };
    }

    @Override
    public Disposable execute(GetOrdersTask.RequestValues requestValues, GetOrdersTaskCallback callback) {
        // Saved before the request starts because the success handler reads requestValues when the
        // response arrives.
        this.requestValues = requestValues;
        this.callback = callback;
        return connectionManager.getUserOrders(requestValues.getCountryId(), requestValues.getOrdersPagingManager().getOffset(),
                requestValues.getOrdersPagingManager().getPageSize(), requestValues.getState(), getOrdersCallback(callback));
    }

    public static class RequestValues extends Task.RequestValues {

        private long countryId;
        private OrdersPagingManager ordersPagingManager;
        private String state;

        public RequestValues(long countryId, OrdersPagingManager ordersPagingManager, String state) {
            this.countryId = countryId;
            this.ordersPagingManager = ordersPagingManager;
            this.state = state;
        }

        public long getCountryId() {
            return countryId;
        }

        public OrdersPagingManager getOrdersPagingManager() {
            return ordersPagingManager;
        }

        public String getState() {
            return state;
        }
    }
}
