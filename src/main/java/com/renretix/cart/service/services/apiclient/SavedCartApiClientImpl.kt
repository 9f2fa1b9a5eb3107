/*
 * Fetches a saved cart over the network and turns the outcome into a Response. The service is
 * built from the inherited ApiClient and called with the guid, and any thrown error becomes Failed
 * through ServiceErrorManager.
 */
package com.renretix.cart.service.services.apiclient

import com.renretix.cart.service.repository.models.SavedCartResult
import com.renretix.cart.service.services.SavedCartService
import com.renretix.models.response.Response
import com.renretix.models.response.Response.Failed
import com.renretix.models.response.Response.Success
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

class SavedCartApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(apiClient, apiManager, serviceErrorManager), SavedCartApiClient {

    /**
     * Catching Throwable turns every failure from service creation or the call into Failed, so
     * callers only ever get a Response.
     */
    @Suppress("SwallowedException")
    override suspend fun getSavedCart(cartGuid: String): Response<SavedCartResult> =
        try {
            val service = apiClient.create<SavedCartService>(SavedCartService::getSavedCartService)
            Success(
                service.getSavedCartService(cartGuid)
            )
        } catch (exception: Throwable) {
            // Failed carries whatever ServiceErrorManager.process maps the exception to, and the
            // exception itself is not rethrown.
            Failed(
                serviceErrorManager.process(exception),
            )
        }
}
