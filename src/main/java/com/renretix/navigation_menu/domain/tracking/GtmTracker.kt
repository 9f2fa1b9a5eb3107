package com.renretix.navigation_menu.domain.tracking

import com.renretix.tracking.Tracker as AppTracker

/** Sends the menu's outcome events through the app's tracker. */
class GtmTracker : Tracker {
    override fun trackLogoutAllSuccess() {
        AppTracker.createEvent(LOGOUT_ALL_SUCCESS, Analytics.CATEGORY).send(true)
    }

    private companion object {
        const val LOGOUT_ALL_SUCCESS = "logout_all.succeeded"
    }
}
