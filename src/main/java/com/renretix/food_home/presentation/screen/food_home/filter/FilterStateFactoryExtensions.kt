/*
 * Fetches the refinement tools flag and stores it as a boolean in the factory's preferences under
 * a fixed key.
 */
package com.renretix.food_home.presentation.screen.food_home.filter

import androidx.core.content.edit

internal suspend fun FilterStateFactory.saveLastReceivedFlag() {
    val lastReceivedFlag = fetchRefinementToolsFlag()
    preferences.edit {
        putBoolean(
            "userPreferencesFoodHome:lastReceivedFlagKey",
            lastReceivedFlag,
        )
    }
}
