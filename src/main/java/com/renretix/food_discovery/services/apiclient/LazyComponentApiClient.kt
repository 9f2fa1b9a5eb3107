/*
 * Declares a Retrofit client with one suspend POST call that sends any body to a per-call URL and
 * yields a nullable ComponentResponse.
 */
package com.renretix.food_discovery.services.apiclient

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.servicecore.internal.annotations.EndpointBaseUrl
import com.renretix.servicecore.internal.annotations.ServiceBaseUrl
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

@ServiceBaseUrl(UrlProvider.Type.BASE_GW)
interface LazyComponentApiClient {
    @EndpointBaseUrl(UrlProvider.Type.BASE_GW)
    @POST
    suspend fun getLazyData(
        @Url serviceUrl: String,
        @Body body: Any,
    ): ComponentResponse?
}
