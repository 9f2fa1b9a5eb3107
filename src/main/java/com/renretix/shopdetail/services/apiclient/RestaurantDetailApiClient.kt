package com.renretix.shopdetail.services.apiclient

import com.renretix.models.response.Response
import com.renretix.models.results.GetMenuByRestaurantIDResult
import com.renretix.shopdetail.MenuNiles

/**
 * Both calls answer a Response: a failure comes back as the Response's failure, not as null.
 */
interface RestaurantDetailApiClient {
    /**
     * isNiles has no default and must always be passed.
     */
    suspend fun getMenuByRestaurantId(shopId: Long?, removePromotions: Boolean = false, categoryId: Long? = null, searchValue: String? = null, isNiles: Boolean): Response<GetMenuByRestaurantIDResult>

    suspend fun getMenuByRestaurantIdV2(shopId: Long?, isJoker: Boolean = false, isPickup: Boolean): Response<MenuNiles>
}
