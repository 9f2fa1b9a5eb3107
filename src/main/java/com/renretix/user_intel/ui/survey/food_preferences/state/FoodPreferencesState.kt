package com.renretix.user_intel.ui.survey.food_preferences.state

/**
 * How the survey ends: saved ([Finish]) or left with back ([Cancel]).
 */
sealed class FoodPreferencesState {
    object Finish : FoodPreferencesState()

    object Cancel : FoodPreferencesState()
}
