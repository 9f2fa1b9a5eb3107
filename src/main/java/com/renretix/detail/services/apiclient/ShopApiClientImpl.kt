package com.renretix.detail.services.apiclient

import com.renretix.detail.services.apiclient.interfaces.ShopServices
import com.renretix.detail.services.dto.RestaurantByIdRequest
import com.renretix.detail.services.dto.RestaurantByLinkRequest
import com.renretix.detail.services.dto.result.GetShopResult
import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.utils.RetrofitGenerator

/**
 * Wraps the shop endpoints of ShopServices and turns every outcome into a Response, so callers
 * never see a thrown exception. The service is built by [serviceFactory] from its endpoint
 * annotations.
 */
class ShopApiClientImpl(
    private val serviceFactory: RetrofitGenerator,
    apiManager: ApiManager,
    private val serviceErrorManager: ServiceErrorManager
) : ShopApiClient {

    override suspend fun getRestaurantById(request: RestaurantByIdRequest): Response<GetShopResult?>? {
        val restaurantId = request.id
        val point = request.point?.getQueryParam()
        // Sent as an empty string when the request carries none; the parameter is non-null, so the
        // query key is present on every request.
        val includePaymentMethods = request.includePaymentMethods.orEmpty()
        val newVoucherVersion = request.newVoucherVersion
        // Any Throwable, including one from service creation, is mapped through the error manager
        // into Response.Failed.
        return try {
            serviceFactory
                .createRetrofit(ShopServices::class)
                .getRestaurantByIdAsync(
                    shopId = restaurantId,
                    point = point,
                    includePaymentMethods = includePaymentMethods,
                    newVoucherVersion = newVoucherVersion
                )
                .let { Response.Success(it) }
        } catch (e: Throwable) {
            Response.Failed(serviceErrorManager.process(e))
        }
    }

    override suspend fun getRestaurantByLink(request: RestaurantByLinkRequest): Response<GetShopResult?>? =
        try {
            serviceFactory
                .createRetrofit(ShopServices::class)
                .getRestaurantByLinkAsync(
                    link = request.link,
                    point = request.point?.getQueryParam(),
                    includePaymentMethods = request.includePaymentMethods.orEmpty()
                )
                .let { Response.Success(it) }
        } catch (e: Throwable) {
            Response.Failed(serviceErrorManager.process(e))
        }
}
