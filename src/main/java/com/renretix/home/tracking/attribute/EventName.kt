package com.renretix.home.tracking.attribute

/**
 * Represents an event name.
 *
 */
interface EventName {

    /**
     * String sent as the event's name; each implementing enum supplies its own.
     */
    val nameOfEvent: String
}
