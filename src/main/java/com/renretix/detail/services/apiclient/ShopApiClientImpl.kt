package com.renretix.detail.services.apiclient

import apiresult.ApiResult
import baseclient.BaseApiClient
import com.renretix.detail.services.apiclient.interfaces.ShopServices
import com.renretix.detail.services.dto.result.GetShopResult
import com.renretix.servicecore.apiclients.manager.ApiManager
import errorhandling.ErrorHandler
import servicefactory.ServiceFactory
import shoprequest.ShopRequest

/**
 * Wraps the shop endpoint of ShopServices and turns every outcome into an ApiResult, so callers
 * never see a thrown exception.
 */
class ShopApiClientImpl(
    scope: ServiceFactory,
    apiManager: ApiManager,
    errorManager: ErrorHandler
) : BaseApiClient(scope, apiManager, errorManager), ShopApiClient {
    override suspend fun getRestaurantById(request: ShopRequest): ApiResult<GetShopResult> {
        val restaurantId = request.shopId
        val point = request.coordinates?.point
        // Always sent as an empty string; the parameter is non-null, so the query key is present
        // on every request.
        val includePaymentMethods = ""
        val newVoucherVersion = request.newVoucherVersion
        // Any Throwable, including one from service creation, is mapped through the error handler
        // into ApiResult.Failure.
        return try {
            (scope() as ServiceFactory)
                .create(ShopServices::class, ShopServices::getRestaurantByIdAsync)
                .getRestaurantByIdAsync(
                    shopId = restaurantId,
                    point = point,
                    includePaymentMethods = includePaymentMethods,
                    newVoucherVersion = newVoucherVersion
                )
                .let { ApiResult.ProductConfigurationSuccess(value = it) }
        } catch (e: Throwable) {
            errorManager()
                .toApiError(e)
                .let { ApiResult.Failure(error = it) }
        }
    }
}
