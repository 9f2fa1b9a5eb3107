/*
 * Sends a home screen reload tracking event, built through TrackingManager with the requester as
 * its single property.
 */
package com.renretix.home_bdui.view.fragments

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

class EventTracker {

    fun trackHomeReload(requester: String?) {
        // A null requester stays in the map as a null value.
        val properties = mapOf(REQUESTER_PROPERTY to requester)
        val event: Event = TrackingManager
            .createEvent(HOME_RELOAD_EVENT)
        event.addProperties(properties)
        event.send()
    }

    companion object {
        const val HOME_RELOAD_EVENT = "home.screen.reload"
        const val REQUESTER_PROPERTY = "requester"
    }
}
