package com.renretix.groceries_crossselling.businesslogic.tracking

import com.renretix.groceries_crossselling.businesslogic.entities.TrackingItem

/** The events to send on a trigger ("LOADED", "CLICK", "ONE_CLICK"): those the server listed under it. */
object TrackingEventFactory {
    fun create(trigger: String, trackingData: Map<String, List<TrackingItem>>): List<TrackingItem> =
        trackingData[trigger].orEmpty()
}
