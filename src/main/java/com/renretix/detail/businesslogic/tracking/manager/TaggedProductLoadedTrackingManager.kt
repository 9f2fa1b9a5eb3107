/*
 * Declares the entry point for reporting a shop's loaded tagged products, plus shared tag name
 * constants. menuProducts defaults to an empty list.
 */
package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.detail.entities.tracking.TaggedProductsLoadedTrackingDataItem

interface TaggedProductLoadedTrackingManager {
    fun trackTaggedProductsLoaded(
        shopId: String,
        shopName: String,
        origin: String,
        menuProducts: List<TaggedProductsLoadedTrackingDataItem> = emptyList(),
    )

    companion object {
        const val DISCOUNTS = "percentage_discounts"
        const val XxY = "free_item"
        // TaggedProductLoadedTrackingManagerImp routes entries with this tag name to the
        // before-price event.
        const val BEFORE_PRICE = "before_price"
        const val FREE_DELIVERY_FEE = "free_delivery_fee"
    }
}
