/*
 * Defines an event carried on the event bus, with an id, optional properties and the trigger that
 * selects it.
 */
package com.renretix.alchemist.lite.component.data

import com.renretix.alchemist.bus.ComponentEvent
import com.renretix.alchemist.lite.model.EventTrigger

interface LiteComponentEvent : ComponentEvent {
    val id: String
    val properties: Map<String, Any>?
    val trigger: EventTrigger
}
