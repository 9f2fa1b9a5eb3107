package com.renretix.alchemist_one.businesslogic.managers

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger

/**
 * Publishes the events of a component: the events the server attached to component [id] for
 * [trigger] (and, when given, for the part named [source]) are sent with [bundle].
 */
interface EventHandler {
    fun sendEvent(
        id: String,
        trigger: EventTrigger,
        bundle: Map<String, Any?>? = null,
        source: String? = null,
    )

    /** The bus of the screen whose events this handler publishes (a broker's handler has one). */
    val bus: EventBus
        get() = throw IllegalStateException("this event handler publishes on no screen bus")
}
