/*
 * Tracking values for the two error kinds, saving and loading, as snake_case strings.
 */
package com.renretix.user_intel.ui.survey.food_preferences.tracking

enum class ErrorType(val value: String) {
    SAVE_ERROR("save_error"),
    LOADING_ERROR("loading_error");
}
