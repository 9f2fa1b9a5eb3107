/*
 * Puts component events on the event bus on the Default dispatcher. It can emit one typed event,
 * or a batch filtered by trigger.
 */
package com.renretix.alchemist.lite.manager

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.lite.component.data.LiteComponentEvent
import com.renretix.alchemist.lite.model.EventTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
open class LiteEventManager(val eventBus: EventBus) : AlchemistLiteEventManager {

    inline fun <reified E : LiteComponentEvent> emit(event: E) {
        // The reified type parameter lets the bus key the event by its concrete class.
        eventBus.emit(E::class, event, Dispatchers.Default)
    }

    override fun emitEvents(
        eventList: List<LiteComponentEvent>,
        eventType: EventTrigger
    ) {
        // Events whose trigger differs from eventType are dropped, and an empty list emits
        // nothing.
        eventList.filter { it.trigger == eventType }.forEach {
            eventBus.emit(LiteComponentEvent::class, it, Dispatchers.Default)
        }
    }
}
