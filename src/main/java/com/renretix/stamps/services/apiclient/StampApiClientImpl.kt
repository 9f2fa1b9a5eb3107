/*
 * Implements the stamp client by building the Retrofit call through ApiClient and passing it to
 * ApiManager together with the error and finish callbacks. On success, only the stampList field of
 * the response reaches onSuccess.
 */
package com.renretix.stamps.services.apiclient

import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.stamps.services.StampService
import com.renretix.stamps.services.dtos.StampResponse

internal class StampApiClientImpl(
    private val apiClient: ApiClient,
    private val apiManager: ApiManager,
) : StampApiClient {
    override fun getStamps(
        point: String?,
        countryId: Long?,
        max: String?,
        onError: ((ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((List<StampResponse>) -> Unit)?,
    ) {
        // create receives both the service class and the method reference; getStamps then builds
        // the Deferred, and apiManager.call handles its outcome.
        val call = apiClient.create(StampService::class, StampService::getStamps).getStamps(point, countryId, max)
        apiManager.call(call, onError, onFinish) {
            // When onSuccess is null, the list is simply discarded.
            onSuccess?.invoke(it.stampList)
        }
    }
}
