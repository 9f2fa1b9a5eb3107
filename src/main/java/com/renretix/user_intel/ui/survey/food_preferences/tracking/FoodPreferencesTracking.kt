package com.renretix.user_intel.ui.survey.food_preferences.tracking

import com.renretix.tracking.Tracker

/**
 * The food-preferences survey's events: shown, tapped (save or back) and failed.
 */
interface FoodPreferencesTracking {
    fun feedbackLoaded(origin: String, feedbackType: String)

    fun feedbackClicked(origin: String, feedbackType: String, clickLocation: String, interactionType: String)

    fun feedbackFailed(errorType: String)
}

class FoodPreferencesTrackingImpl : FoodPreferencesTracking {

    override fun feedbackLoaded(origin: String, feedbackType: String) {
        Tracker.createEvent(EventsName.FEEDBACK_LOADED.value, CATEGORY)
            .addProperty(origin, EventsKeys.KEY_ORIGIN.value)
            .addProperty(feedbackType, EventsKeys.KEY_FEEDBACK_TYPE.value)
            .send()
    }

    override fun feedbackClicked(origin: String, feedbackType: String, clickLocation: String, interactionType: String) {
        Tracker.createEvent(EventsName.FEEDBACK_CLICKED.value, CATEGORY)
            .addProperty(origin, EventsKeys.KEY_ORIGIN.value)
            .addProperty(feedbackType, EventsKeys.KEY_FEEDBACK_TYPE.value)
            .addProperty(clickLocation, EventsKeys.KEY_CLICK_LOCATION.value)
            .addProperty(interactionType, EventsKeys.KEY_INTERACTION_TYPE.value)
            .send()
    }

    override fun feedbackFailed(errorType: String) {
        Tracker.createEvent(EventsName.FEEDBACK_FAILED.value, CATEGORY)
            .addProperty(FeedbackType.FOOD_PREFERENCES.value, EventsKeys.KEY_FEEDBACK_TYPE.value)
            .addProperty(errorType, EventsKeys.KEY_ERROR_TYPE.value)
            .send()
    }

    private companion object {
        const val CATEGORY = "user_intel"
    }
}
