/*
 * Contract for tracking on a groceries shop detail screen. It covers collecting shown messages and
 * demand notices and clearing them, reporting the shop load, real-stock quantities and shown
 * toasts, and holding the screen's initial arguments.
 */
package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.detail.businesslogic.GroceriesDetailInitialArgs
import com.renretix.detail.businesslogic.tracking.data.RealStockOrigin
import com.renretix.detail.businesslogic.tracking.data.ToastScreenName
import com.renretix.detail.businesslogic.tracking.data.ToastScreenType
import com.renretix.detail.businesslogic.tracking.data.ToastType
import com.renretix.detail.entities.tracking.ShownMessageOrigin
import com.renretix.detail.entities.tracking.ShownMessageType
import com.renretix.detail.entities.ui.DemandCapacity

public interface GroceriesDetailTrackingManager {
    public fun addDemandMessageShow(capacity: DemandCapacity)
    public fun addMessageShowToTracking(messageType: ShownMessageType, shownMessageOrigin: ShownMessageOrigin)
    public fun clearTrackedMessages()
    /**
     * Declared suspend, so callers must invoke it from a coroutine.
     */
    public suspend fun trackShopDetailLoaded(shopId: Long)
    /**
     * Takes a list of Long and Int pairs; the overload below takes a single pair with the same
     * shop and origin.
     */
    public fun trackRealStock(shopId: Long, productQuantityList: List<Pair<Long, Int>>, origin: RealStockOrigin)
    public fun trackRealStock(shopId: Long, itemListInfo: Pair<Long, Int>, origin: RealStockOrigin)
    public fun trackToastShow(shopId: Long, businessType: String, screenName: ToastScreenName, toastScreenType: ToastScreenType, toastType: ToastType)
    public var initialArgs: GroceriesDetailInitialArgs?
}
