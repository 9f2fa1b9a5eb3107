package com.renretix.navigation_menu.domain.tracking

import com.renretix.tracking.Tracker as AppTracker
import com.renretix.tracking.TrackingEvent

/** Builds a menu event: its name, the screen it comes from and one key and value; the caller sends it. */
object EventTracker {
    fun track(analytics: Analytics, event: String, screenName: String, key: String, value: String): TrackingEvent =
        AppTracker.createEvent(event, Analytics.CATEGORY)
            .addProperty(screenName, SCREEN_NAME)
            .addProperty(value, key)

    private const val SCREEN_NAME = "screenName"
}
