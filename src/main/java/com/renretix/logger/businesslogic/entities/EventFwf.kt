package com.renretix.logger.businesslogic.entities

/**
 * A feature flag read: the default asked for and the answer got.
 */
class EventFwf : Event() {
    var defaultValue: Boolean? = null
    var variation: String? = null
    var variationObject: Any? = null
    var isEnabled: Boolean? = null
    var isAbTest: Boolean? = null
    var properties: Map<String, Any>? = null
    var trackResponse: Boolean? = null
    var forceRequest: Boolean? = null
}
