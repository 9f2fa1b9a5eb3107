package com.renretix.alchemist.core.component.data

import com.renretix.alchemist.lite.model.EventTrigger

/**
 * [ComponentEvent] is an interface that represents a tracking event of a component.
 * It provides the details of the event, such as the event ID, trigger, and properties.
 *
 */
interface ComponentEvent {
    /**
     * Identifies the tracking event, not the component.
     */
    val id: String
    val trigger: EventTrigger
    /**
     * Keys and values are strings only.
     */
    val properties: Map<String, String>
}
