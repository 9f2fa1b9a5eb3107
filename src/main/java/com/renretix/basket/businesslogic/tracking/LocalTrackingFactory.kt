package com.renretix.basket.businesslogic.tracking

import com.renretix.alchemist.lite.model.event.BETrackingComponentEvent
import javax.inject.Inject

/**
 * The basket hub's own tracking events, those no server component carries: the undo snackbar
 * shown (open) and tapped (undo), and the hub closed (stop), each with the screen it came from.
 */
sealed class LocalTrackingEvent(val origin: String) {
    class Open(origin: String) : LocalTrackingEvent(origin)
    class Stop(origin: String) : LocalTrackingEvent(origin)
    class Undo(origin: String) : LocalTrackingEvent(origin)
}

interface LocalTrackingFactory {
    fun track(event: LocalTrackingEvent): BETrackingComponentEvent
}

class LocalTrackingFactoryImpl @Inject constructor() : LocalTrackingFactory {
    override fun track(event: LocalTrackingEvent): BETrackingComponentEvent {
        val (name, trigger) = when (event) {
            is LocalTrackingEvent.Open -> TrackingEvents.TOAST_SHOWN to TrackingTriggers.LOADED
            is LocalTrackingEvent.Stop -> TrackingEvents.BOTTOM_SHEET_CLOSED to TrackingTriggers.CLOSED
            is LocalTrackingEvent.Undo -> TrackingEvents.TOAST_CLICKED to TrackingTriggers.CLICKED
        }
        return BETrackingComponentEvent(name.eventName, mapOf(SCREEN_NAME to event.origin), trigger.value)
    }

    private companion object {
        const val SCREEN_NAME = "screenName"
    }
}
