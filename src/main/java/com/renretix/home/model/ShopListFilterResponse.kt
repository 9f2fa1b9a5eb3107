/*
 * Pairs a nullable list of shops with nullable available restaurant search filters and a Long info
 * value that defaults to zero.
 */
package com.renretix.home.model

import com.renretix.home.network.RestaurantAvailableSearchFilters
import com.renretix.models.models.shopping.Shop

data class ShopListFilterResponse(
    val shops: List<Shop>?,
    val info: Long = 0L,
    val restaurantAvailableSearchFilters: RestaurantAvailableSearchFilters?
)
