package com.renretix.logger.businesslogic.entities

/**
 * A tracked analytics event with its data and, once validated, which params passed; valid stays
 * null until it is validated.
 */
class EventTracking : Event() {
    var data: Map<String, Any>? = null
    var valid: Boolean? = null
    var validParams: List<String>? = null
    var missingParams: List<String>? = null
    var invalidParams: List<String>? = null
    var notValidatedParams: List<String>? = null
}
