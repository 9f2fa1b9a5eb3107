/*
 * Declares the Retrofit GET that fetches the server time for a country, emitting a GetDateResult
 * through an RxJava Observable with the id filled into the path.
 */
package com.renretix.services.countrymanager;

import com.renretix.models.results.GetDateResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

@ServiceInfo(name = "GetDateClient")
public interface GetDateInterface {
    @GET("countries/{countryId}/time")
    Observable<GetDateResult> getServerDate(@Path("countryId") long id);
}
