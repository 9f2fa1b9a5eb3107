package com.renretix.my_account.ui.password.common.tracking

import com.renretix.tracking.TrackingManager

/**
 * Sends the password screens' analytics events; each method builds one event and sends it at once.
 */
class PasswordTracking {

    /**
     * The reset screen is ready (its password rules loaded) for the user the mailed link names.
     */
    fun resetPasswordLoaded(userHash: String) {
        TrackingManager.createEvent(EVENT_RESET_PASSWORD_LOADED)
            .addProperty(KEY_USER_HASH, userHash)
            .send()
    }

    companion object {
        private const val EVENT_RESET_PASSWORD_LOADED = "reset_password.loaded"
        private const val KEY_USER_HASH = "userHash"
    }
}
