package com.renretix.logger.businesslogic.entities

/**
 * A finished performance trace: how long it took, in milliseconds, with its attributes and metrics.
 */
class EventPerformanceTrace : Event() {
    var time: Long? = null
    var attributes: Map<String, String>? = null
    var metrics: Map<String, Long>? = null
}
