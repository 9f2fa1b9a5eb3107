/*
 * Contract for reporting which tagged products loaded in a shop; the product list defaults to
 * empty.
 */
package com.renretix.ncr_banners.businesslogic.tracking

import com.renretix.ncr_banners.businesslogic.entities.TaggedProductsLoadedTrackingDataItem

interface TaggedProductLoadedTrackingManager {
    fun trackTaggedProductsLoaded(shopId: String, shopName: String, origin: String, menuProducts: List<TaggedProductsLoadedTrackingDataItem> = emptyList())
}
