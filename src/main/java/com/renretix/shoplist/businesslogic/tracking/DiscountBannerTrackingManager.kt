/*
 * Declares the two discount banner analytics hooks, one for a click and one for a load, each
 * taking a prebuilt event.
 */
package com.renretix.shoplist.businesslogic.tracking

import com.renretix.shoplist.businesslogic.tracking.events.DiscountBannerLoadEvent
import com.renretix.shoplist.businesslogic.tracking.events.DiscountBannerOnClickEvent

interface DiscountBannerTrackingManager {
    fun trackOnClickEvent(event: DiscountBannerOnClickEvent)

    fun trackOnLoadedEvent(event: DiscountBannerLoadEvent)
}
