/*
 * Wraps one tracking event, fetched from TrackingManager by name at construction. Subclasses add
 * properties to it, and send delivers it.
 */
package com.renretix.checkout.businesslogic.tracking.event.base

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

abstract class BaseCheckoutEvent(name: String) : IBaseEvent<Event> {
    private var event: Event? = create(name)

    private fun create(name: String): Event {
        return TrackingManager.getEvent(name)
    }

    protected fun addProperties(key: String, value: Any) {
        event?.addProperties(key to value)
    }

    override fun send() {
        event?.send()
        // Dropping the reference turns later addProperties and send calls into no-ops, so each
        // instance sends at most once.
        event = null
    }
}
