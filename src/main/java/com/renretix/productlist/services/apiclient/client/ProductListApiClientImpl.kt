/*
 * Implements the product-list fetch on top of BaseApiClient. It turns the point into its query
 * form, builds a ProductListService through the shared ApiClient, calls it and wraps the outcome.
 * Every throwable inside the try is passed through ServiceErrorManager, so callers receive
 * Response.Success or Response.Failed instead of an exception.
 */
package com.renretix.productlist.services.apiclient.client

import com.renretix.models.response.Response
import com.renretix.models.shop.dto.Point
import com.renretix.productlist.services.apiclient.ProductListApiClient
import com.renretix.productlist.services.apiclient.service.ProductListService
import com.renretix.productlist.services.dtos.remote.productlist.ProductListResponse
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

class ProductListApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(
    apiClient,
    apiManager,
    serviceErrorManager
), ProductListApiClient {
    override suspend fun fetchProductList(tags: String?, channel: String?, point: Point, countryId: Long, offset: Int, max: Int): Response<ProductListResponse> {
        // The point is converted before the try block, so a failure in queryParam propagates to
        // the caller instead of becoming Response.Failed.
        val coordinates = point.queryParam
        return try {
            val service: ProductListService =
                apiClient.create(ProductListService::class, ProductListService::fetchProductList)
            val result = service.fetchProductList(tags, channel, coordinates, countryId, offset, max)
            Response.Success(result)
        } catch (throwable: Throwable) {
            Response.Failed(serviceErrorManager.process(throwable))
        }
    }
}
