package com.renretix.user_intel.ui.survey.food_preferences

/**
 * A chip of the survey: the preference's name, whether it is chosen and its id.
 */
data class FoodPreferenceItem(
    val name: String,
    var isSelected: Boolean,
    val id: String,
)
