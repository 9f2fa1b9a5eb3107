/*
 * Declares a Retrofit GET to users/myFavorites that sends its four arguments as query parameters
 * and emits the parsed GetFavoriteShopsResult through an RxJava Observable.
 */
package com.renretix.main.favorites;

import com.renretix.main.services.core.ApiService;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ApiService
public interface GetFavoriteShopsInterface {
    /**
     * Retrofit leaves out any query parameter passed as null.
     */
    @GET("users/myFavorites")
    Observable<GetFavoriteShopsResult> getRxFavorites(@Query(value = "countryId") Long countryId, @Query(value = "latitude") String latitude, @Query(value = "longitude") String longitude, @Query(value = "includePaymentMethods") String includePaymentMethods);
}
