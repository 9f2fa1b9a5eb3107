package com.renretix.notification_settings.businesslogic.tracking

import com.renretix.tracking.TrackingManager

/** The settings screen's events, sent to the app's tracker. */
internal class NotificationSettingsTracking {
    fun trackNotificationSettingsLoaded(origin: String, state: String?) {
        TrackingManager.createEvent(SETTINGS_LOADED)
            .addProperties(mapOf(ORIGIN to origin, SCREEN_STATE to state.orEmpty()))
            .send()
    }

    fun trackNotificationSettingsClicked(origin: String, status: Boolean?, state: String?, clickLocation: String) {
        TrackingManager.createEvent(SETTINGS_CLICKED)
            .addProperties(
                mapOf(
                    ORIGIN to origin,
                    STATUS to (status?.let { if (it) "on" else "off" } ?: NOT_SET),
                    SCREEN_STATE to state.orEmpty(),
                    CLICK_LOCATION to clickLocation
                )
            )
            .send()
    }

    fun trackModalLoaded() {
        TrackingManager.createEvent(MODAL_LOADED).send()
    }

    fun trackModalClosed(action: String?) {
        TrackingManager.createEvent(MODAL_CLOSED).addProperties(mapOf(ACTION to (action ?: NOT_SET))).send()
    }

    private companion object {
        const val SETTINGS_LOADED = "notification_settings.loaded"
        const val SETTINGS_CLICKED = "notification_settings.clicked"
        const val MODAL_LOADED = "notification_settings_modal.loaded"
        const val MODAL_CLOSED = "notification_settings_modal.closed"
        const val ORIGIN = "origin"
        const val SCREEN_STATE = "screenState"
        const val STATUS = "status"
        const val CLICK_LOCATION = "clickLocation"
        const val ACTION = "action"
        const val NOT_SET = "(not set)"
    }
}
