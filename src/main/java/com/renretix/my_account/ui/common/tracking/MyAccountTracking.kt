/*
 * Sends analytics events through the shared TrackingManager: one for a click on an account entry,
 * one for a successful update and one for a failed update. Each method creates the event by name,
 * adds its string properties and sends it at once. No state is held between calls, so any instance
 * behaves the same.
 */
package com.renretix.my_account.ui.common.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event

class MyAccountTracking {
    fun myAccountClicked(clickLocation: String) {
        TrackingManager.createEvent(EVENT_MY_ACCOUNT_CLICKED).addProperty(KEY_CLICK_LOCATION, clickLocation).send()
    }

    fun myAccountUpdated(action: String) {
        TrackingManager.createEvent(EVENT_MY_ACCOUNT_UPDATED).addProperty(KEY_ACTION, action).send()
    }

    /**
     * Attaches both the action and the error message to a single event, so the failure reason is
     * sent together with the action it belongs to.
     */
    fun myAccountUpdateFailed(action: String, errorMessage: String) {
        TrackingManager.createEvent(EVENT_MY_ACCOUNT_UPDATE_FAILED).addProperty(KEY_ACTION, action).addProperty(KEY_ERROR_MESSAGE, errorMessage).send()
    }

    /**
     * The public constants are values callers can pass as the action or clickLocation argument.
     * The private ones name the events and the property keys each method attaches.
     */
    companion object {
        const val KEY_ACTION_CHANGE_PROFILE_PICTURE = "change_profile_picture"
        const val KEY_ACTION_CHANGE_USERNAME = "change_username"
        /**
         * Shares its string with KEY_CLICK_LOCATION_CHANGE_PASSWORD. The two are told apart only
         * by the property key they are sent under.
         */
        const val KEY_ACTION_CHANGE_CHANGE_PASSWORD = "change_password"
        const val KEY_CLICK_LOCATION_PROFILE_PICTURE = "profile_picture"
        const val KEY_CLICK_LOCATION_USER_NAME = "user_name"
        const val KEY_CLICK_LOCATION_PERSONAL_INFORMATION = "personal_info"
        const val KEY_CLICK_LOCATION_SUBSCRIPTIONS = "subscriptions"
        const val KEY_CLICK_LOCATION_NOTIFICATIONS = "notifications"
        const val KEY_CLICK_LOCATION_CHANGE_PASSWORD = "change_password"
        const val KEY_CLICK_LOCATION_LOGOUT_ALL = "logout_all"
        const val KEY_CLICK_LOCATION_LOGOUT = "logout"
        const val KEY_CLICK_LOCATION_PRIVACY = "privacy"
        const val KEY_CLICK_LOCATION_TERMS_AND_CONDITIONS = "terms_and_conditions"
        private const val EVENT_MY_ACCOUNT_UPDATE_FAILED = "reset_password.loaded"
        private const val EVENT_MY_ACCOUNT_CLICKED = "my_account.clicked"
        private const val EVENT_MY_ACCOUNT_UPDATED = "my_account.updated"
        private const val KEY_ERROR_MESSAGE = "errorMessage"
        private const val KEY_CLICK_LOCATION = "clickLocation"
        private const val KEY_ACTION = "action"
    }
}
