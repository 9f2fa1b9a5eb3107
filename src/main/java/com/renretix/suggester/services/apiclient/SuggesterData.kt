/*
 * Retrofit definition of the suggestion lookup: one GET call whose coordinates, country, business
 * type and typed text become query parameters, returning a Deferred response that the caller
 * awaits or passes to a call manager.
 */
package com.renretix.suggester.services.apiclient

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.suggester.services.dtos.SuggesterResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface SuggesterData {
    /**
     * The typed text is sent under the ngram key and countryId under country, so renaming the
     * Kotlin parameters leaves the request unchanged.
     */
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @GET("suggester/suggest")
    fun getSuggestions(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("country") countryId: Long,
        @Query("business_type") businessType: String,
        @Query("ngram") text: String
    ): Deferred<SuggesterResponse>
}
