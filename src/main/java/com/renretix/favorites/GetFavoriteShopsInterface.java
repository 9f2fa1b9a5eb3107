/*
 * Declares a Retrofit GET to users/myFavorites that emits a GetFavoriteShopsResult through an
 * RxJava Observable.
 */
package com.renretix.favorites;

import com.renretix.main.favorites.GetFavoriteShopsResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceInfo(name = "GetFavoriteShopsInterface")
public interface GetFavoriteShopsInterface {
    /**
     * Retrofit leaves out any query parameter whose argument is null, so a null countryId or
     * coordinate is omitted from the URL. Latitude and longitude are passed as strings.
     */
    @GET("users/myFavorites")
    Observable<GetFavoriteShopsResult> getRxFavorites(@Query("countryId") Long countryId, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("includePaymentMethods") String includePaymentMethods);
}
