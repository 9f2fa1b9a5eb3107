package com.renretix.groceries_crossselling.businesslogic.usecases

import com.renretix.groceries_crossselling.businesslogic.entities.TrackingItem
import com.renretix.tracking.Tracker

/** Sends the events the server gave for a trigger, each with its name and properties. */
class TrackBackendGeneratedEvents {
    operator fun invoke(events: List<TrackingItem>) {
        events.forEach { Tracker.createEvent(it.event, CATEGORY).addProperties(it.data).send() }
    }

    private companion object {
        const val CATEGORY = "groceries_crossselling"
    }
}
