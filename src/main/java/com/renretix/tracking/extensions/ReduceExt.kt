package com.renretix.tracking.extensions

import com.renretix.models.models.shopping.Shop

// Ids of the shops at positions 0 to 10, without brackets; empty when there are no shops.
internal fun firstRestaurantIds(shops: List<Shop>?): String =
    (shops?.take(11)?.map { it.id } ?: emptyList()).toString().cleanTracking()

/**
 * Matches a Reduce block, e.g. for Properties.SHOPS.
 */
internal fun shopsIds(): (List<Shop>?) -> String = { firstRestaurantIds(it) }
