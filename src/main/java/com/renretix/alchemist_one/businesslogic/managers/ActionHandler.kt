package com.renretix.alchemist_one.businesslogic.managers

/**
 * Handles the action events of a broker screen's components: those whose id is [actionId] reach
 * [handle] with the event's properties and the bundle the component sent.
 */
interface ActionHandler {
    val actionId: String

    fun handle(properties: Map<String, Any?>)
}
