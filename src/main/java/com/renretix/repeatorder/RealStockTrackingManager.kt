/*
 * Reports that real stock was shown during a repeat order as one tracking event, whose shop id and
 * listed pairs come from a RealStockTrackingModel.
 */
package com.renretix.repeatorder

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.tracking.TrackingManager

/**
 * Tracks events related to repeat order.
 *
 */
@StabilityInferred(parameters = 0)
class RealStockTrackingManager {

    /**
     * Each listed pair is encoded as "first,second" and the pairs are joined with "|", so
     * [("a","1"),("b","2")] becomes "a,1|b,2"; the origin is always repeat_order.
     */
    internal fun trackRealStockShown(data: RealStockTrackingModel) {
        TrackingManager.createEvent(REAL_STOCK_SHOWN)
            .addProperty(SHOP_ID, data.shopId)
            .addProperty(LISTED_INFO, data.listedInfo.joinToString(separator = "|") { "${it.first},${it.second}" })
            .addProperty (ORIGIN, REPEAT_ORDER)
            .send()
    }

    companion object {
        private const val REAL_STOCK_SHOWN = "real_stock.shown"
        private const val LISTED_INFO = "listedInfo"
        private const val ORIGIN = "origin"
        private const val REPEAT_ORDER = "repeat_order"
        private const val SHOP_ID = "shopId"
    }
}
