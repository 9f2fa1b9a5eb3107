/*
 * Parameter key names for tracking events, each holding its camelCase key string.
 */
package com.renretix.user_intel.ui.survey.food_preferences.tracking

enum class EventsKeys(val value: String) {
    KEY_FEEDBACK_TYPE("feedbackType"),
    KEY_CLICK_LOCATION("clickLocation"),
    KEY_INTERACTION_TYPE("interactionType"),
    KEY_ERROR_TYPE("errorType"),
    KEY_ORIGIN("origin");
}
