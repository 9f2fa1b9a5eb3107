/*
 * Domain copy of a dtos TrackingNode, filled once at construction, and Component.hasTracking
 * matches tracking nodes on its trigger.
 */
package com.renretix.core.backendframework.entities.domain

import com.renretix.core.backendframework.entities.dtos.TrackingTrigger

class TrackingNode(private val trackingNode: com.renretix.core.backendframework.entities.dtos.TrackingNode) {
    var properties: Map<String, String> = mutableMapOf()
    var id: String = ""
    var trigger: TrackingTrigger = TrackingTrigger.NONE

    init {
        properties = trackingNode.properties
        id = trackingNode.id
        // Converts the dtos trigger value through TrackingTrigger's indexing operator.
        trigger = TrackingTrigger[trackingNode.trigger]
    }
}
