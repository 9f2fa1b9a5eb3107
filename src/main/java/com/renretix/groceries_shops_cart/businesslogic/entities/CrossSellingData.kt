/*
 * Groups a titled list of cross-selling items with tracking lists keyed by string.
 */
package com.renretix.groceries_shops_cart.businesslogic.entities

data class CrossSellingData(
        val title: String,
        val items: List<CrossSellingItemData>,
        val tracking: Map<String, List<Tracking>>
)
