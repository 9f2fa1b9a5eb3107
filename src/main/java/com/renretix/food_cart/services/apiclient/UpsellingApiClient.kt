/*
 * Contract for fetching cart recommendations: cross-selling products for a shop and cart, and
 * legacy upselling for a shop and country.
 */
package com.renretix.food_cart.services.apiclient

import com.renretix.food_cart.services.dtos.CrossSellingResult
import com.renretix.food_cart.services.dtos.GetUpsellingResult
import com.renretix.servicecore.apiclients.manager.ApiResult

interface UpsellingApiClient {
    suspend fun getCrossSellingProducts(
        shopId: Long,
        cartId: String,
    ): ApiResult<CrossSellingResult>

    suspend fun getUpsellingLegacy(
        shopId: Long,
        countryId: Long,
    ): ApiResult<GetUpsellingResult>
}
