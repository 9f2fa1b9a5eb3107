/*
 * Sends one real-stock item record, given as a Long and Int pair, together with the shop id and
 * origin, to the tracking manager's trackRealStock.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.tracking.data.RealStockOrigin
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager

class TrackRealStockShown(private val groceriesDetailTrackingManager: GroceriesDetailTrackingManager) {

    /**
     * Not a suspend function, so the tracking call runs synchronously on the caller's thread.
     */
    operator fun invoke(shopId: Long, realStockItemListedInfo: Pair<Long, Int>, origin: RealStockOrigin) {
        groceriesDetailTrackingManager.trackRealStock(
            shopId,
            realStockItemListedInfo,
            origin
        )
    }
}
