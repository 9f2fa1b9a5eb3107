/*
 * Like the single-item tracker but passes a list of Long and Int pairs, so it relies on a
 * trackRealStock overload that accepts a list.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.tracking.data.RealStockOrigin
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager

class TrackRealStockShownSavedCart(private val groceriesDetailTrackingManager: GroceriesDetailTrackingManager){

    /**
     * An empty list is forwarded as is; no filtering or deduplication happens here.
     */
    operator fun invoke(shopId: Long, realStockItemsInfo: List<Pair<Long, Int>>, origin: RealStockOrigin) {
        groceriesDetailTrackingManager.trackRealStock(
            shopId,
            realStockItemsInfo,
            origin
        )
    }
}
