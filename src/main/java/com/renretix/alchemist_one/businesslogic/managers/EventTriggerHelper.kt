package com.renretix.alchemist_one.businesslogic.managers

import com.renretix.alchemist_one.businesslogic.entities.EventTrigger

/**
 * Fires the events of a component: those the server attached to [componentId] for [eventTrigger] (and, when given,
 * for its part [eventName]) are published through [eventHandler].
 */
object EventTriggerHelper {
    fun trigger(
        eventHandler: EventHandler,
        componentId: String,
        eventTrigger: EventTrigger,
        eventName: String? = null,
    ) {
        eventHandler.sendEvent(id = componentId, trigger = eventTrigger, source = eventName)
    }
}
