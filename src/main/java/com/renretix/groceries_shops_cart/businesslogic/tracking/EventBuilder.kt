/*
 * Offers a small builder DSL for tracking events. buildEvent runs the init block on a new
 * EventBuilder, whose properties blocks all configure one PropertiesBuilder. build then creates
 * the event and adds the collected properties. The event is returned, not sent.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

@EventDsl
class EventBuilder(val eventName: TrackingEventNames) {
    private val propertiesBuilder = PropertiesBuilder()
    fun build(): Event {
        return TrackingManager.createEvent(eventName.value).apply { addProperties(propertiesBuilder.build()) }
    }

    /**
     * Each call configures the same PropertiesBuilder instance, so several properties blocks all
     * feed one event.
     */
    fun properties(init: PropertiesBuilder.() -> Unit) {
        propertiesBuilder.init()
    }
}

fun buildEvent(
    eventName: TrackingEventNames,
    init: EventBuilder.() -> Unit
): Event = EventBuilder(eventName).apply(init).build()
