package com.renretix.services.exitpolloptions;

import com.renretix.models.results.GetConfirmationPollOptionsResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * This interface will be used to Get the Confirmation Poll Options that will
 * be shown to the client.
 *
 */
@ServiceInfo(name = "")
public interface GetConfirmationPollOptionsInterface {
    /**
     * Country id is sent as a query parameter; Retrofit omits a null Long from the URL entirely.
     */
    @GET("exitPollOptions")
    Observable<GetConfirmationPollOptionsResult> getOptions(@Query("countryId") Long countryId);
}
