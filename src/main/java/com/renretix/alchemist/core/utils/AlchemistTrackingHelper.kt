package com.renretix.alchemist.core.utils

import com.renretix.alchemist.core.component.data.ComponentEvent
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

/**
 * Alchemist split component tracking logic
 *
 * It is responsible of tracking a component event with all necessary properties.
 * Whenever a component event, within a component, is under individual tracking, use this helper.
 */
object AlchemistTrackingHelper {

    /**
     * The component's own properties are added first and the extra ones second, all on one event
     * before it is sent.
     */
    fun addExtraPropertiesAndTrack(trackingEvent: ComponentEvent, extraProperties: Map<String, String>) {
        TrackingManager.createEvent(trackingEvent.id)
            .apply {
                addProperties(trackingEvent.properties)
                addProperties(extraProperties)
            }
            .send()
    }

    /**
     * Sends the component event with only its own properties. Use addExtraPropertiesAndTrack when
     * extra properties are needed.
     */
    fun track(trackingEvent: ComponentEvent) {
        TrackingManager.createEvent(trackingEvent.id)
            .apply {
                addProperties(trackingEvent.properties)
            }
            .send()
    }
}
