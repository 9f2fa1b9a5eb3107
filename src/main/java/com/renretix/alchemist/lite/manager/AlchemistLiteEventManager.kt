/*
 * Contract for emitting a list of component events for a given trigger type.
 */
package com.renretix.alchemist.lite.manager

import com.renretix.alchemist.lite.component.data.LiteComponentEvent
import com.renretix.alchemist.lite.model.EventTrigger

interface AlchemistLiteEventManager {
    fun emitEvents(eventList: List<LiteComponentEvent>, eventType: EventTrigger)
}
