/*
 * Declares the suspending menu lookups for a shop: a filtered menu query, and a second call that
 * returns a MenuNiles response.
 */
package com.renretix.shopdetail.repositories

import com.renretix.models.response.Response
import com.renretix.models.results.GetMenuByRestaurantIDResult
import com.renretix.shopdetail.MenuNiles

interface RestaurantDetailRepository {
    /**
     * The defaults live here, so callers may omit removePromotions, categoryId and searchValue;
     * isNiles has no default and must always be passed.
     */
    suspend fun getMenuByRestaurantId(
        shopId: Long?,
        removePromotions: Boolean = false,
        categoryId: Long? = null,
        searchValue: String? = null,
        isNiles: Boolean
    ): Response<out GetMenuByRestaurantIDResult>

    suspend fun getRestaurantMenuV2(
        shopId: Long?,
        isJoker: Boolean,
        isPickup: Boolean
    ): Response<MenuNiles>
}
