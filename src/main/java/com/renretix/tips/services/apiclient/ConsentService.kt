/*
 * Declares one suspending Retrofit call that posts tip consent to tips/consent, sending every
 * input as a query parameter instead of a body, with the reply wrapped in ApiResult.
 */
package com.renretix.tips.services.apiclient

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.tips.services.dtos.ConsentResponse
import retrofit2.http.POST
import retrofit2.http.Query

@ApiClient
@ApiGateway(type = UrlProvider.Type.WS_GW1)
interface ConsentService {
    /**
     * Retrofit omits any query parameter whose argument is null, so a null input removes that key
     * from the request.
     */
    @Authenticated(lifeTimeCache = 3600)
    @POST("tips/consent")
    suspend fun sendConsent(
        @Query("userId") userId: Long?,
        @Query("consent") consent: Boolean?,
        @Query("flow") flow: String?,
        @Query("country") country: String?,
    ): ApiResult<ConsentResponse>
}
