package com.renretix.user_intel.domain.food_preferences.models

/**
 * A food preference the user can choose: its id, name and type, and whether it is chosen.
 */
data class FoodPreference(
    val id: String,
    val name: String,
    val type: String?,
    val selected: Boolean = false,
)
