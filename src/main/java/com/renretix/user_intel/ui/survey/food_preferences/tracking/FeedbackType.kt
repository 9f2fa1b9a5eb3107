/*
 * Single feedback type value that identifies the food preferences survey in tracking.
 */
package com.renretix.user_intel.ui.survey.food_preferences.tracking

enum class FeedbackType(val value: String) {
    FOOD_PREFERENCES("food_preferences");
}
