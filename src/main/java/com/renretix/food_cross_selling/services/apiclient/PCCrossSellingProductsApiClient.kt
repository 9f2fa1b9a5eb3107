/*
 * Contract for a suspending call, invoked like a function, that fetches cross-selling products for
 * a shop, item and cart wrapped in ApiResult.
 */
package com.renretix.food_cross_selling.services.apiclient

import com.renretix.food_cross_selling.services.dtos.PCCrossSellingProductsResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

internal interface PCCrossSellingProductsApiClient {
    suspend operator fun invoke(
        shopId: Long,
        itemId: String,
        cartId: String
    ): ApiResult<PCCrossSellingProductsResponse>
}
