/*
 * Declares a Retrofit endpoint that returns a restaurant's most-ordered items as an RxJava
 * Observable.
 */
package com.renretix.shopdetail.api;

import com.renretix.services.core.ServiceInfo;
import com.renretix.shopdetail.api.bestsellers.MenuBestSellersResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceInfo(name = "BestSellerServiceInterface", url = "https://mobile-api.delivery.example/mobile/v1/")
public interface BestSellerServiceInterface {

    /**
     * The restaurant id fills the path segment, and max is sent as the max query parameter.
     */
    @GET("restaurants/{restaurantId}/mostOrdered?")
    Observable<MenuBestSellersResult> getBestSellers(@Path("restaurantId") long restaurantId,
                                                     @Query("max") int max);
}
