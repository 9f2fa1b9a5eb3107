/*
 * Implements the deprecated product and shop lookups. Each one builds a ProductListService from
 * the shared ApiClient, sends the ids in the form produced by the query extension, and returns the
 * data list of the response. Any throwable is handed to ServiceErrorManager and then replaced by
 * an empty list, so callers cannot tell a failure from a lookup that found nothing.
 */
package com.renretix.productlist.services.apiclient.client

import com.renretix.productlist.extensions.query
import com.renretix.productlist.services.apiclient.SupportProductListApiClient
import com.renretix.productlist.services.apiclient.service.ProductListService
import com.renretix.productlist.services.dtos.remote.Response
import com.renretix.productlist.services.dtos.remote.product.Product
import com.renretix.productlist.services.dtos.remote.shop.Shop
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient

@Deprecated(message = "legacy implementation")
class SupportProductListApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(
    apiClient,
    apiManager,
    serviceErrorManager
), SupportProductListApiClient {
    override suspend fun getProducts(ids: List<Long>): List<Product> {
        return try {
            val service: ProductListService =
                apiClient.create(ProductListService::class, ProductListService::getProduct)
            val response: Response<Product> = service.getProduct(ids.query())
            response.data
        } catch (throwable: Throwable) {
            serviceErrorManager.process(throwable)
            // The value returned by process is discarded, and only the empty list reaches the
            // caller.
            emptyList()
        }
    }

    override suspend fun getShops(ids: List<Long>): List<Shop> {
        return try {
            val service: ProductListService =
                apiClient.create(ProductListService::class, ProductListService::getShops)
            // Shops follow the same request pattern as products and differ only in the service
            // method called.
            val response: Response<Shop> = service.getShops(ids.query())
            response.data
        } catch (throwable: Throwable) {
            serviceErrorManager.process(throwable)
            emptyList()
        }
    }
}
