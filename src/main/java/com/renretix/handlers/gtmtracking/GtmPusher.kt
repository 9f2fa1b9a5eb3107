/*
 * Base for GTM tracking handlers. It sends a property map as a TrackingManager event named by an
 * Events value. Subclasses can also report exceptions tagged with that event's name.
 */
package com.renretix.handlers.gtmtracking

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Events

open class GtmPusher {

    private val TAG = "GTM2 DH"
    private val TAG_PUSH = "GTM2 DH PUSH"
    private val SUCCESS_FORMAT = "Success [ %s ]"
    private val SUCCESS_PARAMS_FORMAT = "[RepeatOrderEvent] %s [Params] %s"
    private val ERROR_FORMAT = "Error [ %s ]"
    private val PUSH_DATA = "Only data"
    private val CRASH_NOTIFICATION_TITLE = "GTM crash!"

    protected fun logException(ex: Exception, eventName: Events) {
        TrackingManager.logException(ex, eventName.value)
    }

    /**
     * Null values in data go to addProperties as given, and the event is sent right away.
     */
    fun pushData(data: Map<String, Any?>, event: Events) {
        TrackingManager.createEvent(event.value)
            .addProperties(data).apply {
                send()
            }
    }
}
