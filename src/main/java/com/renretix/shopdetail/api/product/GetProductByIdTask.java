/*
 * Runs one product lookup and reports the outcome to a caller-supplied Callback. execute stores
 * the callback and starts the request through the GetProductByIdConnectionManager taken from the
 * provider, passing this task as the ConnectionCallback. Success forwards the MenuProduct. A
 * service failure and an unavailable service both end in onGetProductByIdFail, with no error
 * detail.
 */
package com.renretix.shopdetail.api.product;

import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;

import io.reactivex.disposables.Disposable;

public class GetProductByIdTask extends Task<GetProductByIdTask.RequestValues, GetProductByIdTask.Callback>
    implements ConnectionCallback<MenuProduct> {

    private GetProductByIdConnectionManager connectionManager;

    public GetProductByIdTask(ConnectionManagerProvider connectionManagerProvider) {
        connectionManager = connectionManagerProvider.getProductByIdConnectionManager();
    }

    @Override
    public void serviceDidFail(ConnectionError connectionError) {
        callback.onGetProductByIdFail();
    }

    @Override
    public void serviceUnavailable() {
        callback.onGetProductByIdFail();
    }

    @Override
    public Disposable execute(RequestValues requestValues, GetProductByIdTask.Callback callback) {
        // Every service callback reads this field, so it must be set before the request starts. A
        // later execute replaces it, which redirects any result still pending from an earlier
        // call.
        this.callback = callback;
        return connectionManager.getProductById(requestValues.restaurantId, requestValues.productId, this);
    }

    @Override
    public void serviceDidSuccess(MenuProduct menuProduct) {
        callback.onGetProductByIdSuccess(menuProduct);
    }

    public static class RequestValues extends Task.RequestValues {

        Long productId;
        Long restaurantId;

        /**
         * restaurantId comes first here, matching the connection manager's parameters; the
         * connection manager swaps the two ids for the service interface.
         */
        public RequestValues(Long restaurantId, Long productId) {
            this.productId = productId;
            this.restaurantId = restaurantId;
        }
    }

    public interface Callback extends Task.TaskCallback {

        void onGetProductByIdFail();

        void onGetProductByIdSuccess(MenuProduct menuProduct);
    }
}
