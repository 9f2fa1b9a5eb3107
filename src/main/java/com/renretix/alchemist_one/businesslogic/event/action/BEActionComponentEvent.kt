package com.renretix.alchemist_one.businesslogic.event.action

/**
 * An action event of a broker screen's component as an action handler reads it: the component's action that fired
 * ([actionId], e.g. a footer's primary button) and the event's parameters.
 */
data class BEActionComponentEvent(
    val actionId: String?,
    val params: Map<String, Any?>?,
)
