package com.renretix.routing.businesslogic.legacy.events

/**
 * Event under Legacy logic related to a USER login operation
 */
internal data class LoginEvent(val userHash: String?, val orderHash: String?)
