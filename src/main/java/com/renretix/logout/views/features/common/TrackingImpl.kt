package com.renretix.logout.views.features.common

import com.renretix.tracking.TrackingManager

/**
 * The logout dialog's events, sent through the app's tracking: the user confirmed, and how the logout ended.
 */
class TrackingImpl : Tracking {
    override fun logoutConfirmed() {
        TrackingManager.createEvent(EVENT_LOGOUT_CONFIRMED).send()
    }

    override fun logoutFinished(success: Boolean) {
        TrackingManager.createEvent(EVENT_LOGOUT_FINISHED)
            .addProperty(KEY_SUCCESS, success.toString())
            .send()
    }

    private companion object {
        const val EVENT_LOGOUT_CONFIRMED = "logout.confirmed"
        const val EVENT_LOGOUT_FINISHED = "logout.finished"
        const val KEY_SUCCESS = "success"
    }
}
