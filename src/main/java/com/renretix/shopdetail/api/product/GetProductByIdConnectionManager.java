/*
 * Fetches one menu product by id. getProductById builds a GetProductByIdServiceInterface proxy
 * through the injected ConnectionManager, gets the request Observable and passes it with the
 * caller's callback to executeService, returning the Disposable that comes back.
 */
package com.renretix.shopdetail.api.product;

import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class GetProductByIdConnectionManager {

    private ConnectionManager<MenuProduct, GetProductByIdServiceInterface> productConnectionManager;

    public GetProductByIdConnectionManager(ConnectionManager<MenuProduct, GetProductByIdServiceInterface> productConnectionManager) {
        this.productConnectionManager = productConnectionManager;
    }

    private Observable<MenuProduct> getProductByIdObservable(Long restaurantId, Long productId) {
        GetProductByIdServiceInterface getProductByIdServiceInterface = this.productConnectionManager.createRequest(GetProductByIdServiceInterface.class);
        // The interface takes productId first, which is the reverse of this method's parameters,
        // and the swap here matches it. restaurantId is unboxed to the interface's long, so a null
        // value throws NullPointerException.
        return getProductByIdServiceInterface.getProductById(productId, restaurantId);
    }

    public Disposable getProductById(Long restaurantId, Long productId, ConnectionCallback<MenuProduct> callback) {
        Observable<MenuProduct> observable = getProductByIdObservable(restaurantId, productId);
        return productConnectionManager.executeService(observable, callback);
    }
}
