/*
 * Implements the API client by passing the shop, item and cart identifiers unchanged to the
 * Retrofit service and returning its ApiResult as received. Because invoke is an operator, callers
 * write apiClient(shopId, itemId, cartId).
 */
package com.renretix.food_cross_selling.services.apiclient

import com.renretix.food_cross_selling.services.dtos.PCCrossSellingProductsResponse
import com.renretix.food_cross_selling.services.service.PCCrossSellingProductsService
import com.renretix.servicecore.apiclients.manager.ApiResult
import javax.inject.Inject

internal class PCCrossSellingProductsApiClientImpl @Inject constructor(
    private val service: PCCrossSellingProductsService
) : PCCrossSellingProductsApiClient {
    override suspend fun invoke(
        shopId: Long,
        itemId: String,
        cartId: String
    ): ApiResult<PCCrossSellingProductsResponse> {
        return service.getPCCrossSellingProducts(
            shopId,
            itemId,
            cartId
        )
    }
}
