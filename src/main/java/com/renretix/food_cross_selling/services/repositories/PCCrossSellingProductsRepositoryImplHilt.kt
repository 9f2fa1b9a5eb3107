package com.renretix.food_cross_selling.services.repositories

import com.renretix.food_cross_selling.services.apiclient.PCCrossSellingProductsApiClient
import com.renretix.food_cross_selling.services.dtos.PCCrossSellingProductsResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import javax.inject.Inject

/**
 * The version of the repository that the app's Hilt graph builds
 * (PCCrossSellingProductsRepositoryImpl.kt is another version's, on an API and entities that stand
 * nowhere): asks the cross-selling service for the products offered with an item of the cart.
 */
class PCCrossSellingProductsRepositoryImpl @Inject internal constructor(
    private val apiClient: PCCrossSellingProductsApiClient
) : PCCrossSellingProductsRepository {

    override suspend fun invoke(shopId: Long, itemId: String, cartId: String): ApiResult<PCCrossSellingProductsResponse> =
        apiClient(shopId, itemId, cartId)
}
