/*
 * Acts as its own ServiceCallback for a product lookup and forwards the outcome to the stored
 * callback. A MenuProduct goes to the success method, while both a service error and an
 * unavailable service become the same fail call. The inherited callback field must be set before
 * any result arrives.
 */
package com.renretix.main.productdetail;

import com.renretix.main.presenters.base.Task;
import com.renretix.main.services.core.connection.ConnectionManagerImpl;
import com.renretix.models.models.shopping.product.MenuProduct;

import network.ConnectionConfig;
import network.ServiceCallback;
import network.ServiceError;

import products.ProductConnectionManager;

public class GetProductByIdTask extends Task<Object, GetProductByIdTask.Callback> implements ServiceCallback<MenuProduct> {

    private final ProductConnectionManager connectionManager;

    /**
     * Reads the config's base URL and client, so a null config throws. The product manager is
     * built with no arguments.
     */
    public GetProductByIdTask(ConnectionConfig config) {
        final ConnectionManagerImpl connectionManager = new ConnectionManagerImpl(config.baseUrl, config.client);

        this.connectionManager = new ProductConnectionManager();
    }

    /**
     * The ServiceError details are dropped, so the callback cannot tell a failed request from an
     * unavailable service.
     */
    @Override
    public void serviceDidFail(ServiceError serviceError) {
        callback.onGetProductByIdFail();
    }

    @Override
    public void serviceUnavailable() {
        callback.onGetProductByIdFail();
    }

    @Override
    public void serviceDidSuccess(MenuProduct result) {
        callback.onGetProductByIdSuccess(result);
    }

    public interface Callback extends TaskCallback {
        void onGetProductByIdSuccess(MenuProduct product);

        void onGetProductByIdFail();
    }
}
