/*
 * Sends the newsfeed icon's shown and clicked events, each with one state property saying whether
 * new notifications exist.
 */
package com.renretix.notification_center.tracking

import com.renretix.tracking.TrackingManager

class WidgetTracking {
    private fun sendEvent(event: String, hasNotifications: Boolean?) {
        // Null counts as no notifications: the state is with_new only when the flag is exactly
        // true.
        val hasNewsText = if (hasNotifications == true) HAS_NOTIFICATIONS else NO_NOTIFICATIONS
        TrackingManager.createEvent(event)
            .addProperties(mapOf(TAG_STATE to hasNewsText))
            .send()
    }

    fun sendClickedEvent(hasNotifications: Boolean?) {
        sendEvent(ICON_CLICKED, hasNotifications)
    }

    fun sendShownEvent(hasNotifications: Boolean?) {
        sendEvent(ICON_SHOWN, hasNotifications)
    }

    companion object {
        const val ICON_CLICKED = "newsfeed_clicked"
        const val TAG_STATE = "newsfeedState"
        const val ICON_SHOWN = "newsfeed_shown"
        const val HAS_NOTIFICATIONS = "with_new"
        const val NO_NOTIFICATIONS = "without_new"
    }
}
