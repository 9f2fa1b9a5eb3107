/*
 * Fetches the resolver root over the network. It copies the request's params, path and headers
 * into a request body, posts it through the API client on the IO dispatcher, and maps the client's
 * ApiResult to a Kotlin Result.
 */
package com.renretix.alchemist_resolver_client.infrastructure.datasource

import com.renretix.alchemist_resolver_client.domain.entities.RawRootResponse
import com.renretix.alchemist_resolver_client.infrastructure.httpclient.RawComponentApiClient
import com.renretix.servicecore.apiclients.manager.ApiResult
import f20.DomainResolverRequest
import f20.RawComponentRepository
import g20.ComponentsRequestBody
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NetworkRawComponentRepository(
    private val rawComponentApiClient: RawComponentApiClient
) : RawComponentRepository {

    /**
     * Runs the blocking network call off the caller's thread; withContext resumes the caller once
     * the result is mapped.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun getAlchemistRoot(domainResolverRequest: DomainResolverRequest): Result<RawRootResponse> {
        return withContext(dispatcher) {
            when (
                val coreBackendResult: ApiResult<RawRootResponse> =
                    rawComponentApiClient.getComponentsByPost(
                        ComponentsRequestBody(
                            domainResolverRequest.params,
                            domainResolverRequest.path,
                            domainResolverRequest.headers
                        )
                    )
            ) {
                is ApiResult.Success -> {
                    Result.success(coreBackendResult.data)
                }
                is ApiResult.Failure -> {
                    // The failure's own details are not passed on, so callers see only a bare
                    // IOException.
                    Result.failure(IOException())
                }
            }
        }
    }
}
