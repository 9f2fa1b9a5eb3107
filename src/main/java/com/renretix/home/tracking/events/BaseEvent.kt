package com.renretix.home.tracking.events

import com.renretix.home.tracking.attribute.EventName
import com.renretix.home.tracking.attribute.EventParam

/**
 * Base class of an event.
 *
 * @param event Event name.
 * @param properties Event properties.
 */
abstract class BaseEvent @JvmOverloads constructor(
    val event: EventName,
    var properties: MutableMap<String, Any> = mutableMapOf()
) {
    /**
     * Add a new property to [properties] attribute.
     *
     * @param param Event parameter name.
     * @param value Value of [param].
     */
    fun addProperty(param: EventParam, value: Any) {
        // Setting the same param again overwrites the earlier value, so the last call wins.
        properties[param.nameOfParam] = value
    }

    /**
     * Copy properties from [item]'s properties.
     */
    fun copyFrom(item: BaseEvent) {
        // Takes the other event's map by reference, not as a copy, so both events share one map
        // and later writes through either show up in both.
        properties = item.properties
    }
}
