/*
 * Contract for fetching cross-selling products for a shop, item and cart; callers get a result
 * wrapper, not a thrown error.
 */
package com.renretix.food_cross_selling.services.repositories

import com.renretix.food_cross_selling.services.dtos.PCCrossSellingProductsResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

interface PCCrossSellingProductsRepository {

    suspend operator fun invoke(shopId: Long, itemId: String, cartId: String): ApiResult<PCCrossSellingProductsResponse>
}
