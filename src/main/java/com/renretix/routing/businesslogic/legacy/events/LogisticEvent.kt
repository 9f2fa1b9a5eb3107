package com.renretix.routing.businesslogic.legacy.events

/**
 * Represents a routing event with a specific action code and associated data related to logistics.
 *
 * @property code A string representing the action code that triggers the routing.
 * @property data The data associated with the action.
 *
 */
internal data class LogisticEvent(val code: String, val data: String?)
