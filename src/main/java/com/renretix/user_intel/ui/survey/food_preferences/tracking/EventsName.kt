/*
 * Event names for loaded, clicked and failed feedback, each value prefixed with
 * my_account_feedback.
 */
package com.renretix.user_intel.ui.survey.food_preferences.tracking

enum class EventsName(val value: String) {
    FEEDBACK_LOADED("my_account_feedback_loaded"),
    FEEDBACK_CLICKED("my_account_feedback_clicked"),
    FEEDBACK_FAILED("my_account_feedback_failed");
}
