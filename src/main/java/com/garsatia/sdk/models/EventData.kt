/*
 * Pairs an event name with untyped, nullable properties, printed through their own toString.
 */
package com.garsatia.sdk.models

data class EventData(
    val eventName: String,
    val properties: Any?
) {
    override fun toString() = "EventData(" +
            "eventName=$eventName, " +
            "properties=$properties" +
            ")"
}
