/*
 * Tracking values for where a click happened, save or back, each as a lowercase string.
 */
package com.renretix.user_intel.ui.survey.food_preferences.tracking

enum class ClickLocation(val value: String) {
    SAVE("save"),
    BACK("back");
}
