package com.renretix.services.countrymanager;

import com.renretix.models.results.GetCitiesResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Interface to be used in conjunction with
 * {@link GetCitiesTask}
 *
 */
@ServiceInfo(name = "GetCitiesClient")
public interface GetCitiesInterface {
    /**
     * Get cities by country
     *
     * @param countryId Country id
     * @return Json structure
     */
    @GET("countries/{countryId}/cities")
    public Call<GetCitiesResult> getCities(@Path("countryId") long countryId);

    /**
     * Same endpoint as getCities, returned as an RxJava Observable instead of a Retrofit Call so
     * it can be composed into reactive chains.
     */
    @GET("countries/{countryId}/cities")
    public Observable<GetCitiesResult> getCountryCities(@Path("countryId") long countryId);
}
