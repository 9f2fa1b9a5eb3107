/*
 * Gives implementers default methods that pass event removal and sending straight to
 * TrackingManager. The remove flag of send defaults to true and is forwarded unchanged.
 */
package com.renretix.tracking.internal

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.ExternalProperty

interface Logger {
    fun remove(event: String) {
        TrackingManager.remove(event)
    }

    fun send(
        data: MutableMap<String, Any?>,
        externalProperties: List<ExternalProperty>,
        event: String,
        remove: Boolean = true
    ) {
        TrackingManager.send(data, externalProperties, event, remove)
    }
}
