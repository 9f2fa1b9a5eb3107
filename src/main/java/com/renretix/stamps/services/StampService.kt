/*
 * Declares the Retrofit endpoint that fetches the user's stamps, sending each nullable argument as
 * a query parameter. Retrofit leaves out a query parameter whose value is null. The call yields a
 * Deferred list response, which StampApiClientImpl hands to ApiManager.
 */
package com.renretix.stamps.services

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.stamps.services.dtos.StampsListResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

internal interface StampService {

    @GET("users/myStamps")
    @ServiceInfo(type = UrlProvider.Type.WS2)
    @CacheInfo
    @ParseVersion
    fun getStamps(
        @Query("point") point: String?,
        @Query("countryId") countryId: Long?,
        @Query("max") max: String?,
    ): Deferred<StampsListResponse>
}
