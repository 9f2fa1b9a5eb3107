/*
 * Implements the menu lookups by forwarding every argument to the restaurant detail API client and
 * returning its Response as is, with no caching or mapping.
 */
package com.renretix.shopdetail.repositories

import com.renretix.models.response.Response
import com.renretix.models.results.GetMenuByRestaurantIDResult
import com.renretix.shopdetail.MenuNiles
import com.renretix.shopdetail.services.apiclient.RestaurantDetailApiClient

class RestaurantDetailRepositoryImpl(
    private val apiClient: RestaurantDetailApiClient,
) : RestaurantDetailRepository {

    /**
     * Kotlin forbids defaults on an override, so the interface's defaults apply here too; the out
     * projection lets the client return a response typed with any subtype of the result.
     */
    override suspend fun getMenuByRestaurantId(
        shopId: Long?,
        removePromotions: Boolean,
        categoryId: Long?,
        searchValue: String?,
        isNiles: Boolean
    ): Response<out GetMenuByRestaurantIDResult> {
        return apiClient.getMenuByRestaurantId(shopId, removePromotions, categoryId, searchValue, isNiles)
    }

    /**
     * Forwards to the client's getMenuByRestaurantIdV2; the names differ but the three arguments
     * pass through in the same order.
     */
    override suspend fun getRestaurantMenuV2(
        shopId: Long?,
        isJoker: Boolean,
        isPickup: Boolean
    ): Response<MenuNiles> {
        return apiClient.getMenuByRestaurantIdV2(shopId, isJoker, isPickup)
    }
}
