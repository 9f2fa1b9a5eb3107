/*
 * Reports that real stock was shown for a vendor, handing the vendor id, listed-item pair and
 * origin to the tracking manager.
 */
package com.renretix.productdetail.businesslogic.usecase

import com.renretix.detail.businesslogic.tracking.data.RealStockOrigin
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager

import kotlin.Pair

class TrackRealStockShown(private val trackingManager: GroceriesDetailTrackingManager) {
    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    operator fun invoke(vendorId: Long, itemListedInfo: Pair<Long, Int>, origin: RealStockOrigin) {
        trackingManager.trackRealStock(
            vendorId,
            itemListedInfo,
            origin)
    }
}
