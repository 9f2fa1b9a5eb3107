package com.renretix.home.tracking.attribute

/**
 * Represents a parameter of an event name.
 *
 */
interface EventParam {

    /**
     * Key under which a value is stored in an event's properties map.
     */
    val nameOfParam: String
}
