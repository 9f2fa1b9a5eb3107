/*
 * Turns banner click and shown events into analytics events through TrackingManager. Each method
 * creates a named event, attaches position, screen type and banner name, and then sends it. Both
 * methods attach the same three properties, and only the event name differs.
 */
package com.renretix.shoplist.businesslogic.tracking

import com.renretix.models.extensions.orNoSet
import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerBannerClickedEvent
import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerBannerShownEvent
import com.renretix.tracking.TrackingManager

internal class UndecidedCustomerBannerTrackingManagerImpl: UndecidedCustomerBannerTrackingManager {

    override fun trackClickedEvent(event: UndecidedCustomerBannerClickedEvent) {
        TrackingManager.createEvent("banner.clicked").apply {
            // Every field passes through orNoSet() before it is attached.
            addProperty("position", event.position.orNoSet())
            addProperty("screenType", event.screenType.orNoSet())
            addProperty("bannerName", event.bannerName.orNoSet())
            // send() runs last inside apply, so all three properties are on the event before it is
            // dispatched.
            send()
        }
    }

    override fun trackShownEvent(event: UndecidedCustomerBannerShownEvent) {
        TrackingManager.createEvent("banner.shown").apply {
            addProperty("position", event.position.orNoSet())
            addProperty("screenType", event.screenType.orNoSet())
            addProperty("bannerName", event.bannerName.orNoSet())
            send()
        }
    }
}
