/*
 * Repository that forwards both recommendation calls straight to UpsellingApiClient with named
 * arguments. It adds no caching or mapping, so any error state arrives inside the returned
 * ApiResult.
 */
package com.renretix.food_cart.services.repositories

import com.renretix.food_cart.services.apiclient.UpsellingApiClient
import com.renretix.food_cart.services.dtos.CrossSellingResult
import com.renretix.food_cart.services.dtos.GetUpsellingResult
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * Holds no state of its own, so one instance can serve concurrent calls to the same client.
 */
class UpsellingRepositoryImpl(private val apiClient: UpsellingApiClient) : UpsellingRepository {

    override suspend fun getCrossSellingProducts(shopId: Long, cartId: String): ApiResult<CrossSellingResult> {
        return apiClient.getCrossSellingProducts(shopId = shopId, cartId = cartId)
    }

    override suspend fun getUpsellingLegacy(shopId: Long, countryId: Long): ApiResult<GetUpsellingResult> {
        return apiClient.getUpsellingLegacy(shopId = shopId, countryId = countryId)
    }
}
