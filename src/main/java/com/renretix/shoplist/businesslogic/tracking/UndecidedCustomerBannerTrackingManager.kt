/*
 * Declares the two banner tracking calls: one for a banner click and one for a banner being shown,
 * each with its own event type.
 */
package com.renretix.shoplist.businesslogic.tracking

import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerBannerClickedEvent
import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerBannerShownEvent

interface UndecidedCustomerBannerTrackingManager {
    fun trackClickedEvent(event: UndecidedCustomerBannerClickedEvent)

    fun trackShownEvent(event: UndecidedCustomerBannerShownEvent)
}
