/*
 * Declares the Retrofit endpoint that lists restaurant groups for one country, returned as an
 * Observable.
 */
package com.renretix.services.restaurantgroup;

import com.renretix.models.results.GetRestaurantGroupsResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceInfo(name = "GetRestaurantGroupsClient")
public interface GetRestaurantGroupsInterface {
	
	/**
	 * countryId fills the path segment. Null string queries are left out by Retrofit, while the
	 * boolean withFilters is always sent.
	 */
	@GET("countries/{countryId}/restaurantGroups")
	Observable<GetRestaurantGroupsResult> searchRestaurantGroup(
			@Path("countryId") Long countryId,
			@Query("point") String point,
			@Query("link") String link,
			@Query("includePaymentMethods") String includePaymentMethods,
			@Query("withFilters") boolean withFilters);

}
