/*
 * Declares the Retrofit GET on locations/city that takes latitude and longitude as query strings
 * and emits a ServerCitiesResult.
 */
package com.renretix.services.locations;

import com.renretix.models.results.ServerCitiesResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceInfo(name = "ServerCitiesClient")
public interface ServerCitiesInterface {
    /**
     * Retrieves the city location for the given coordinates
     *
     */
    @GET("locations/city")
    Observable<ServerCitiesResult> getServerLocation(@Query("lat") String lat, @Query("lng") String lng);
}
