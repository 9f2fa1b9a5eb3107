package com.renretix.tracking

import com.renretix.tracking.core.Event

/**
 * Module events: [createEvent] names the event and the module (category) that sends it; the
 * returned [TrackingEvent] collects properties and is sent through [TrackingManager].
 */
object Tracker {
    const val CATEGORY = "category"

    @JvmStatic
    fun createEvent(name: String, category: String): TrackingEvent =
        TrackingEvent(TrackingManager.createEvent(name).addProperty(CATEGORY, category))

    @JvmStatic
    fun createSimpleEvent(name: String, category: String): TrackingEvent = createEvent(name, category)
}

/**
 * An event made by [Tracker]: addProperty takes the value first and then its key.
 */
class TrackingEvent(private val event: Event) {
    fun addProperty(value: Any?, key: String): TrackingEvent = apply { event.addProperty(key, value) }

    fun addProperties(data: Map<String, Any?>): TrackingEvent = apply { event.addProperties(data) }

    fun addAttributes(attributes: Map<String, Any?>): TrackingEvent = addProperties(attributes)

    /** Sends the event now; [immediately] is the callers' wish, every send here goes at once. */
    fun send(immediately: Boolean = false) {
        event.send()
    }
}
