/*
 * Fetches missing-product options by creating a MissingProductServiceContract client for its
 * getOptions method and calling it with the request's vendor id. Any Throwable is turned into a
 * Failed response by serviceErrorManager, so callers receive a Response instead of an exception.
 */
package com.renretix.detail.businesslogic.apiclient

import com.renretix.detail.businesslogic.service.MissingProductServiceContract
import com.renretix.detail.entities.network.request.MissingProductRequest
import com.renretix.detail.entities.network.response.MissingProductResponse
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

internal class MissingProductServiceImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(apiClient, apiManager, serviceErrorManager), MissingProductService {

    override suspend fun getOptions(request: MissingProductRequest): Response<MissingProductResponse> {
        return try {
            val service = apiClient.create(
                service = MissingProductServiceContract::class,
                method = MissingProductServiceContract::getOptions
            )

            // Only vendorId is taken from the request; nothing else in it is sent.
            val response = service.getOptions(
                vendorId = request.vendorId,
            )

            // The response is wrapped unchanged in Success, whatever it contains.
            Response.Success(output = response)

        } catch (exception: Throwable) {
            val error = serviceErrorManager.process(throwable = exception)
            Response.Failed(error = error)
        }
    }
}
