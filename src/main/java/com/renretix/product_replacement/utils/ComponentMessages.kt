package com.renretix.product_replacement.utils

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.lite.model.event.PublishEvent
import com.renretix.alchemist_one.api.data.dto.PublishEventResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger

private const val SHOW_MESSAGE_EVENT = "SHOW_MESSAGE_EVENT"
private const val MESSAGE = "message"

/** Asks the replacement screen (on its [bus]) to show [message] in a snackbar; an empty one shows the generic error. */
fun showMessage(bus: EventBus, message: String) {
    bus.emit(PublishEvent::class, PublishEvent(id = SHOW_MESSAGE_EVENT, properties = mapOf(MESSAGE to message), _trigger = SHOW_MESSAGE_EVENT))
}

/** The event the server attached to [component] for [trigger] (its properties carry the call it asks for), if any. */
fun findActionEvent(component: ComponentDTO, trigger: EventTrigger): PublishEventResponse? =
    component.events?.publisherEvents?.firstOrNull { EventTrigger.fromIdentifier(it.trigger) == trigger }
