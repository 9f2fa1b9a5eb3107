/*
 * Fetches cross-selling data for a cart through a remote service and wraps the outcome in a
 * Response. Errors thrown while building the service or calling it are returned as Response.Failed
 * instead of being thrown.
 */
package com.renretix.groceries_shops_cart.services.repositories

import com.renretix.groceries_shops_cart.services.apiclient.RecommendedProductsService
import com.renretix.groceries_shops_cart.services.dtos.CrossSellingDataDto
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

class RecommendedProductsApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(apiClient, apiManager, serviceErrorManager), RecommendedProductsApiClient {

    override suspend fun getRecommendedProducts(
        cartId: String
    ): Response<CrossSellingDataDto> =
        try {
            // The service proxy is created on each call inside the try, so an error while creating
            // it also becomes Failed.
            val service: RecommendedProductsService = apiClient.create(
                RecommendedProductsService::class,
                RecommendedProductsService::getRecommendedProducts
            )
            Response.Success(service.getRecommendedProducts(cartId))
        } catch (e: Throwable) {
            // serviceErrorManager turns the caught error into the error value carried by Failed.
            Response.Failed(serviceErrorManager.process(e))
        }
}
