/*
 * Sends launcher events to TrackingManager at once by creating a tracking event from the event's
 * name and properties.
 */
package com.renretix.home.tracking

import com.renretix.home.tracking.events.BaseEvent
import com.renretix.home.tracking.events.MoreVerticalEvent
import com.renretix.home.tracking.events.VerticalEvent
import com.renretix.tracking.TrackingManager

class LauncherTrackingManagerImpl : LauncherTrackingManager {

    /**
     * Both overrides go through here; unlike ShopListTrackingManager, nothing is recorded for
     * later removal.
     */
    private fun sendEvent(eventName: BaseEvent) {
        TrackingManager.createEvent(eventName.event.nameOfEvent)
                .addProperties(eventName.properties)
                .send()
    }

    override fun trackVerticals(event: VerticalEvent) {
        sendEvent(event)
    }

    override fun trackMoreVerticals(event: MoreVerticalEvent) {
        sendEvent(event)
    }
}
