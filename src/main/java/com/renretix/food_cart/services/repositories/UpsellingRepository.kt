/*
 * Repository contract over the upselling API client, with the same two calls and the same
 * ApiResult return types.
 */
package com.renretix.food_cart.services.repositories

import com.renretix.food_cart.services.dtos.CrossSellingResult
import com.renretix.food_cart.services.dtos.GetUpsellingResult
import com.renretix.servicecore.apiclients.manager.ApiResult

interface UpsellingRepository {
    suspend fun getCrossSellingProducts(
        shopId: Long,
        cartId: String,
    ): ApiResult<CrossSellingResult>

    suspend fun getUpsellingLegacy(shopId: Long, countryId: Long): ApiResult<GetUpsellingResult>
}
