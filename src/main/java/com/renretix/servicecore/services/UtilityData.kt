/*
 * Declares a Retrofit GET that returns the server's time for one country as a Single of
 * GetDateResult.
 */
package com.renretix.servicecore.services

import com.renretix.models.results.GetDateResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface UtilityData {
    /**
     * The non-null countryId fills the {countryId} segment; for example, 7 gives countries/7/time.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @GET("countries/{countryId}/time")
    fun getServerDate(
            @Path("countryId") countryId: Long): Single<GetDateResult>
}
