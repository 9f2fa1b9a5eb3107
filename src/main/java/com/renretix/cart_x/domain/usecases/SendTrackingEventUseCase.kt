package com.renretix.cart_x.domain.usecases

import com.renretix.cart_x.domain.entities.TrackingEvent
import com.renretix.tracking.Tracker

/** Sends a tracking event of the cart's content to the app's tracker, under its id with its properties. */
class SendTrackingEventUseCase {

    operator fun invoke(event: TrackingEvent) = execute(event)

    fun execute(event: TrackingEvent) {
        Tracker.createEvent(event.id, MODULE_NAME)
            .addProperties(event.properties.orEmpty())
            .send(true)
    }

    private companion object {
        const val MODULE_NAME = "cart_x"
    }
}
