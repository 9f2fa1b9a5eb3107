package com.renretix.groceries_basket.models

/** An event the basket's answer asks the app to send: its name and properties. */
data class TrackingEvent(
    val eventName: String,
    val properties: Map<String, String> = emptyMap(),
)

/** The events of one trigger (LOAD, ON_RESPONSE, CLICK) out of a trigger-to-events map. */
data class TrackingEvents(val trigger: String, val events: List<TrackingEvent>) {
    companion object {
        fun create(trigger: String, data: Map<String, List<TrackingEvent>>): TrackingEvents =
            TrackingEvents(trigger, data[trigger].orEmpty())
    }
}
