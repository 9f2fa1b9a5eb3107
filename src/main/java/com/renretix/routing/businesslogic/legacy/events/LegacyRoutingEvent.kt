package com.renretix.routing.businesslogic.legacy.events

/**
 * Represents a routing event with a specific action code and associated data.
 *
 * @property code An integer representing the action code that triggers the routing.
 * @property data The data associated with the action.
 *
 */
data class LegacyRoutingEvent<out T : Any>(val code: Int, val data: T? = null)
