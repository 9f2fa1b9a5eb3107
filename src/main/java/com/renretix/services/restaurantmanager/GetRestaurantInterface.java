/*
 * Declares the two Retrofit endpoints that fetch one restaurant, by numeric id or by link, both as
 * Observables.
 */
package com.renretix.services.restaurantmanager;

import com.renretix.models.results.GetRestaurantResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceInfo(name = "GetRestaurantByIDClient", url = "https://mobile-api.renretix.com/mobile/v3/")
public interface GetRestaurantInterface {

	/**
	 * The Java parameter is named newVoucherValidation, but the server receives the key
	 * newVoucherVersion.
	 */
	@GET("restaurants/{restaurantId}")
	Observable<GetRestaurantResult> getRestaurantByID(@Path("restaurantId") Long restaurantId, @Query("point") String point, @Query("includePaymentMethods") String includePaymentMethods, @Query("newVoucherVersion") boolean newVoucherValidation);

	/**
	 * Because the link is a query value, Retrofit URL-encodes it, so links containing slashes or
	 * spaces are safe to pass.
	 */
	@GET("restaurants/byLink")
	Observable<GetRestaurantResult> getRestaurantByLink(@Query("link") String link, @Query("point") String point, @Query("includePaymentMethods") String includePaymentMethods);
}
