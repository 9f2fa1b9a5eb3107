/*
 * Sends the legacy home screen loaded event through TrackingManager.
 */
package com.renretix.shoplist.ui.viewmodel

import com.renretix.tracking.TrackingManager

class OldHomeTracker {
    companion object {
        const val HOME_LEGACY_NAME = "LAUNCHER"
        const val HOME_LOADED_EVENT = "home_screen.loaded"
        const val HOME_VERSION = "homeScreenContent"
    }

    /**
     * Tracks old Home screen load completion
     *
     * */
    fun trackScreenLoaded() {
        // This single property marks the event as coming from the legacy launcher home.
        val properties = mapOf(
            HOME_VERSION to HOME_LEGACY_NAME
        )

        TrackingManager
            .createEvent(HOME_LOADED_EVENT)
            .addProperties(properties)
            .send()
    }
}
