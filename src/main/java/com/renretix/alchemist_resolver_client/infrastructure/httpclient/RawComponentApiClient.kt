/*
 * Retrofit interface with one suspend call that posts a resolver request body to the v1 resolve
 * path. The class and its endpoint are both annotated with the BASE_GW URL type, and the response
 * arrives wrapped in ApiResult.
 */
package com.renretix.alchemist_resolver_client.infrastructure.httpclient

import com.renretix.alchemist_resolver_client.domain.entities.RawRootResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.alchemist_resolver_client.data.remote.ResolverRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

@ApiClient(type = UrlProvider.Type.BASE_GW)
interface RawComponentApiClient {
    @POST("v1/alchemist-resolver/resolve")
    @ServiceEndpoint(type = UrlProvider.Type.BASE_GW)
    suspend fun getComponentsByPost(@Body bodyData: ResolverRequestBody): ApiResult<RawRootResponse>
}
