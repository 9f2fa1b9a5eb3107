/*
 * Declares a Retrofit GET on the relative path ontimeorfree that emits an OntimeOrFree, so ids 1
 * and 5 become ontimeorfree?countryId=1&cityId=5.
 */
package com.renretix.services.ontimeorfree;

import com.renretix.models.models.campaign.OntimeOrFree;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ServiceInfo(name = "")
public interface OntimeOrFreeInterface {

    String URL_GET_ONTIME_OR_FREE = "ontimeorfree";

    @GET(URL_GET_ONTIME_OR_FREE)
    Observable<OntimeOrFree> getOntimeOrFree(@Query("countryId") long countryId, @Query("cityId") long cityId);
}
