package com.renretix.qc_inshop_shared_components.cart.domain.tracking

import com.renretix.qc_inshop_shared_components.cart.domain.model.TrackingEvent

/** Sends the in-shop screens' tracking events, each with the screen (origin) it came from. */
interface TrackingManager {
    fun sendEvent(event: TrackingEvent, origin: String?)
}

/** The app's tracking ([com.renretix.tracking.TrackingManager]): the event's properties and its origin. */
class TrackingManagerImpl : TrackingManager {
    override fun sendEvent(event: TrackingEvent, origin: String?) {
        com.renretix.tracking.TrackingManager.createEvent(event.name)
            .addProperties(event.properties + (ORIGIN to origin)).send()
    }

    private companion object {
        const val ORIGIN = "origin"
    }
}
