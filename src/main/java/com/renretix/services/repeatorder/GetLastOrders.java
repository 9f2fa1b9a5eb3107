/*
 * Declares the Retrofit endpoint for repeatable orders near a location as an RxJava Observable,
 * with latitude and longitude sent as string query values.
 */
package com.renretix.services.repeatorder;

import com.renretix.models.results.GetLastOrdersResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceInfo(name = "LastOrdersClient")
public interface GetLastOrders {
	@GET("repeatableOrders")
	Observable<GetLastOrdersResult> getLastOrders(@Query("lat") String lat, @Query("lng") String lng);

}
