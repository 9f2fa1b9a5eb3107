/*
 * Wraps one analytics event created through TrackingManager: callers chain addParam calls to
 * attach values keyed by ShopDetailEventParam, then call send once to dispatch it.
 */
package com.renretix.shopdetail.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.shopdetail.tracking.atributte.ShopDetailEventNames
import com.renretix.shopdetail.tracking.atributte.ShopDetailEventParam
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

@StabilityInferred(parameters = 0)
internal class TrackingEvent(name: ShopDetailEventNames) {
    private var event: Event? = TrackingManager.createEvent(name.eventName)

    fun addParam(eventParam: ShopDetailEventParam, value: Any): TrackingEvent {
        event?.addProperty(eventParam.param, value)
        return this
    }

    fun send() {
        event?.send()
        // Clearing the event after sending turns any later addParam or send on this instance into
        // a no-op, so it is not sent twice.
        event = null
    }
}
