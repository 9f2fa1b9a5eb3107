/*
 * Subscribes a suspend handler to PublishEvent messages from the event bus within a coroutine
 * scope that the caller supplies.
 */
package com.renretix.alchemist.lite.manager

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.lite.model.event.PublishEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
internal open class SubscribeEventHandler(val eventBus: EventBus) {
    var onEventReceived: ((PublishEvent) -> Unit)? = null

    fun receiver(viewModelScope: CoroutineScope, onReceiver: suspend (PublishEvent) -> Unit) {
        eventBus.receive(PublishEvent::class, viewModelScope, onReceiver)
    }
}
