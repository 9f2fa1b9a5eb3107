/*
 * Builds and sends analytics events for the personal data screen through TrackingManager. Each
 * method creates one named event, attaches its properties under fixed keys and sends it straight
 * away. No state is kept between calls, so the methods can be called in any order.
 */
package com.renretix.my_account.ui.account.personaldata.tracking

import com.renretix.tracking.TrackingManager

class PersonalDataTracking {

    fun clickedOnOptionMyPersonalData() {
        TrackingManager.createEvent(EVENT_CLICKED).send()
    }

    /**
     * origin uses the same key as the three update events, so a loaded event can be related to
     * later update events that carry the same origin value.
     */
    fun screenIsLoadedEvent(origin: String) {
        TrackingManager.createEvent(EVENT_SCREEN_IS_LOADED)
            .addProperty(KEY_ORIGIN, origin)
            .send()
    }

    /**
     * clickLocation and section are free strings. The public *_VALUE constants in the companion
     * object are values that callers can supply for them.
     */
    fun updateClickedEvent(clickLocation: String, section: String, origin: String) {
        TrackingManager.createEvent(EVENT_UPDATE_CLICKED)
            .addProperty(KEY_CLICK_LOCATION, clickLocation)
            .addProperty(KEY_SECTION, section)
            .addProperty(KEY_ORIGIN, origin)
            .send()
    }

    fun updateCompletedEvent(origin: String, changes: String) {
        TrackingManager.createEvent(EVENT_UPDATE_COMPLETED)
            .addProperty(KEY_ORIGIN, origin)
            .addProperty(KEY_CHANGES, changes)
            .send()
    }

    /**
     * errorMessage is sent exactly as given; this method does not shorten or check it.
     */
    fun updateFailedEvent(origin: String, changes: String, errorMessage: String) {
        TrackingManager.createEvent(EVENT_UPDATE_FAILED)
            .addProperty(KEY_ORIGIN, origin)
            .addProperty(KEY_CHANGES, changes)
            .addProperty(KEY_ERROR_MESSAGE, errorMessage)
            .send()
    }

    fun screenIsFailedEvent() {
        TrackingManager.createEvent(EVENT_SCREEN_IS_FAILED).send()
    }

    /**
     * isValid is added as a Boolean. It is the only property in this class that is not a String.
     */
    fun genderCustomFilledEvent(isValid: Boolean) {
        TrackingManager.createEvent(EVENT_GENDER_CUSTOM_FILLED)
            .addProperty(KEY_IS_VALID, isValid)
            .send()
    }

    /**
     * Event names and property keys are private, so these events can only be sent through the
     * methods above. The *_VALUE strings are public so that callers can pass them as property
     * values.
     */
    companion object {
        const val START_VALUE = "start"
        const val BIRTHDAY_VALUE = "birthday"
        const val GENDER_VALUE = "gender"
        const val CONTINUE_VALUE = "continue"
        const val CANCEL_VALUE = "cancel"
        const val DELETE_VALUE = "delete"
        const val GENDER_CUSTOM_VALUE = "gender_custom"
        private const val KEY_ORIGIN = "origin"
        private const val KEY_CLICK_LOCATION = "clickLocation"
        private const val KEY_SECTION = "section"
        private const val KEY_CHANGES = "changes"
        private const val KEY_ERROR_MESSAGE = "errorMessage"
        private const val KEY_IS_VALID = "is_valid"
        private const val EVENT_CLICKED = "personal_info_screen_clicked"
        private const val EVENT_SCREEN_IS_LOADED = "my_personal_info_update_loaded"
        private const val EVENT_SCREEN_IS_FAILED = "my_personal_info_update_app_failed"
        private const val EVENT_UPDATE_CLICKED = "my_personal_info_update_clicked"
        private const val EVENT_UPDATE_COMPLETED = "my_personal_info_update_completed"
        private const val EVENT_UPDATE_FAILED = "my_personal_info_update_failed"
        private const val EVENT_GENDER_CUSTOM_FILLED = "gender_custom_filled"
    }
}
