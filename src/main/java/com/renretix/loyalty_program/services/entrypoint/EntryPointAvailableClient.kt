/*
 * Declares the Retrofit GET endpoint that reports touchpoint availability through the WS_GW1
 * gateway. It sends origin, entry point, country and user ids as query parameters and wraps the
 * reply in ApiResult.
 */
package com.renretix.loyalty_program.services.entrypoint

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

@ApiGateway(type = UrlProvider.Type.WS_GW1)
interface EntryPointAvailableClient {

    /**
     * Retrofit leaves null query values out of the URL, so entry_point and user_id are dropped
     * when absent, while origin and country_id are always sent.
     */
    @Authenticated(lifeTimeCache = 10, lifeTimeOffline = 1)
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @GET("loyalty-program/touchpoints/available")
    suspend fun getEntryPointAvailable(
        @Query(value = "origin") origin: String,
        @Query(value = "entry_point") entryPoint: String?,
        @Query(value = "country_id") countryId: Long,
        @Query(value = "user_id") userId: Long?
    ): ApiResult<EntryPointAvailability>

}
