/*
 * Immutable response holding a nullable shop list and nullable search filters, with info
 * defaulting to zero.
 */
package com.renretix.models.models.responsedtos

import com.renretix.home.network.RestaurantAvailableSearchFilters
import com.renretix.models.models.shopping.Shop

data class ShopListFilterResponse(
    val shops: List<Shop>?,
    val info: Long = 0,
    val restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters?
)
