/*
 * Builds a tracking Event: properties blocks fill one PropertiesBuilder, and build then creates an
 * event named by the enum value and adds the collected map. buildEvent runs init first, so every
 * property is set before build.
 */
package com.renretix.detail.businesslogic.tracking.dsl

import com.renretix.detail.businesslogic.tracking.TrackingEventNames
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

@EventDsl
internal class EventBuilder(
    val eventName: TrackingEventNames,
) {
    private val propertiesBuilder = PropertiesBuilder()

    /**
     * Can be called more than once. Later blocks add to the same map, and a repeated key
     * overwrites its earlier value.
     */
    fun properties(init: PropertiesBuilder.() -> Unit) {
        propertiesBuilder.init()
    }

    fun build(): Event {
        return TrackingManager.createEvent(eventName.value).apply {
            addProperties(propertiesBuilder.build())
        }
    }
}

internal fun buildEvent(
    eventName: TrackingEventNames,
    init: EventBuilder.() -> Unit,
): Event = EventBuilder(eventName).apply(init).build()
