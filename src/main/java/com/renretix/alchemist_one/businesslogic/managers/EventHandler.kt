package com.renretix.alchemist_one.businesslogic.managers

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
}
