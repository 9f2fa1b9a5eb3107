package com.renretix.app_versioning.businesslogic.tracking

import com.renretix.tracking.TrackingManager

/**
 * Tracks the update modal: when it shows and what the user taps on it (update or close). Built by
 * its Dagger factory with no dependencies.
 */
class VersioningTracking {

    fun trackLoaded(modalType: String) {
        trackEvent(mapOf(MODAL_TYPE to modalType), Events.MODAL_LOADED)
    }

    fun trackAction(action: String, clickLocation: String, modalType: String) {
        trackEvent(
            mapOf(MODAL_TYPE to modalType, "action" to action, "clickLocation" to clickLocation),
            Events.MODAL_CLICKED
        )
    }

    enum class Events(val value: String) {
        MODAL_LOADED("update_modal.loaded"),
        MODAL_CLICKED("update_modal.clicked"),
    }

    companion object {
        private const val MODAL_TYPE = "modalType"

        fun trackEvent(properties: Map<String, String>, event: Events) {
            TrackingManager.createEvent(event.value).addProperties(properties).send()
        }
    }
}
