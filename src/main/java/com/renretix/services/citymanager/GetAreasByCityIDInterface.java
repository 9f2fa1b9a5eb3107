/*
 * Declares the Retrofit endpoint that fetches the areas of one city.
 */
package com.renretix.services.citymanager;

import com.renretix.models.results.GetAreasByCityIDResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceInfo(name = "GetAreasByCityIDClient")
public interface GetAreasByCityIDInterface {

    /**
     * cityId fills the path and withRestaurants becomes a query parameter, so 12 and true request
     * cities/12/areas?withRestaurants=true.
     */
    @GET("cities/{cityId}/areas")
    Observable<GetAreasByCityIDResult> getAreas(@Path("cityId") long cityId, @Query("withRestaurants") boolean withRestaurants);



}
