/*
 * Declares the paged order list endpoint. offset and max select the page and state filters it; a
 * null countryId or state is left out of the query.
 */
package com.renretix.services.usermanager;

import com.renretix.models.results.GetOrdersResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceInfo(name = "GetOrdersClient")
public interface GetOrdersInterface {

    @GET("users/myOrders")
    Observable<GetOrdersResult> getUserOrders(@Query("countryId") Long countryId, @Query("offset") int offset, @Query("max") int max, @Query("state") String state);

}
