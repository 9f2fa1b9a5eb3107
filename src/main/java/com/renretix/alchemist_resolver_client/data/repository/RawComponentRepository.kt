/*
 * Fetches the raw root on the IO dispatcher by posting the request's body, URL and headers through
 * the API client, then turns the ApiResult into a Kotlin Result.
 */
package com.renretix.alchemist_resolver_client.data.repository

import com.renretix.alchemist_resolver_client.infrastructure.httpclient.RawComponentApiClient
import com.renretix.alchemist_resolver_client.domain.entities.RawRootResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.renretix.alchemist_resolver_client.data.remote.ResolverRequestBody
import com.renretix.alchemist_resolver_client.domain.resolver.DomainResolverRequest

class RawComponentRepository(private val rawComponentApiClient: RawComponentApiClient) {
    /**
     * Fixed to IO, so the network call runs off the caller's thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getAlchemistRoot(request: DomainResolverRequest): Result<RawRootResponse> =
        withContext(dispatcher) {
            when (
                val response = rawComponentApiClient.getComponentsByPost(
                    ResolverRequestBody(
                        request.body,
                        request.url,
                        request.headers,
                    )
                )
            ) {
                is ApiResult.Success<RawRootResponse> -> Result.success(response.data)
                is ApiResult.Failure -> Result.failure(IOException())
            }
        }
}
