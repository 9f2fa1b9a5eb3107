/*
 * Declares a deprecated Retrofit endpoint that returns one product by id as an Observable, with
 * the restaurant id sent as a query parameter.
 */
package com.renretix.shopdetail.api.product;

import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Deprecated
@ServiceInfo(name = "GetProductByIdServiceClient")
public interface GetProductByIdServiceInterface {

    /**
     * productId fills the path, and Retrofit rejects a null path value.
     */
    @GET("products/{productId}?")
    Observable<MenuProduct> getProductById(@Path("productId") Long productId, @Query("restaurantId") long restaurantId);
}
