package com.renretix.groceries_common_components.businesslogic.usecases

import com.renretix.groceries_common_components.businesslogic.tracking.SXTrackItem
import com.renretix.groceries_common_components.businesslogic.tracking.TrackingTrigger
import com.renretix.tracking.TrackingManager

/** Sends, through the app's tracking, those of the service's tracking items that fire on [TrackingTrigger]. */
class FilterSXTrackAndSend {
    fun filterAndSend(trackingItems: List<SXTrackItem>, trackingTrigger: TrackingTrigger) {
        trackingItems.filter { it.trigger in trackingTrigger.aliases }.forEach {
            TrackingManager.createEvent(it.eventName).addProperties(it.value).send()
        }
    }
}
