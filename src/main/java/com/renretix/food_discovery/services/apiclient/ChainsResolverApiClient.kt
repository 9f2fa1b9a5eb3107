/*
 * Exposes one Retrofit suspend call that posts a ChainsResolverBody to the chains resolver vendors
 * path and returns the parsed ChainsRedirectDTO. The call uses the WS_GW1 type, which is named on
 * both the client and the endpoint.
 */
package com.renretix.food_discovery.services.apiclient

import chainsresolver.ChainsRedirectDTO
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.annotations.Endpoint
import com.renretix.servicecore.internal.utils.UrlProvider
import requestbodies.ChainsResolverBody
import retrofit2.http.Body
import retrofit2.http.POST

@ApiClient(type = UrlProvider.Type.WS_GW1)
interface ChainsResolverApiClient {
    @Endpoint(type = UrlProvider.Type.WS_GW1)
    @POST("chains-resolver/chain/resolver/vendors")
    suspend fun getChainsRedirect(
        @Body chainsResolverBody: ChainsResolverBody
    ): ChainsRedirectDTO
}
