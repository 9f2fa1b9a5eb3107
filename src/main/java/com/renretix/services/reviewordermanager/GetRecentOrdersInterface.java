/*
 * Declares the Retrofit GET endpoint that asks for recent orders, optionally for one restaurant.
 */
package com.renretix.services.reviewordermanager;

import com.renretix.models.results.GetRecentOrdersResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceInfo(name = "GetRecentOrdersClient")
public interface GetRecentOrdersInterface {

    @GET("orders/recent")
    Observable<GetRecentOrdersResult> hasRecent(@Query("restaurantId") Long restaurantId);

}
