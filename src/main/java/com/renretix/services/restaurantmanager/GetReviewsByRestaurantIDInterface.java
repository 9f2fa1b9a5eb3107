/*
 * Declares the Retrofit endpoint for one restaurant's reviews, returned as an Observable.
 */
package com.renretix.services.restaurantmanager;

import com.renretix.models.results.GetReviewsByRestaurantIDResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceInfo(name = "GetReviewsByRestaurantIDClient")
public interface GetReviewsByRestaurantIDInterface {
	/**
	 * max, offset and minLength are primitive ints, so each is always sent, as 0 if the caller
	 * passes 0.
	 */
	@GET("restaurants/{restaurantId}/reviews")
	Observable<GetReviewsByRestaurantIDResult> getReviews(@Path("restaurantId") Long restaurantId,@Query("max") int max, @Query("offset") int offset, @Query("minLength")int minLength);

}
