/*
 * Fetches the last received flag and writes it to the factory's preferences under a fixed key.
 */
package com.renretix.food_home.presentation.screen.food_home.viewmodel.filter

import androidx.core.content.edit

internal suspend fun FilterStateFactory.saveLastReceivedFlag() {
    val flag = fetchLastReceivedFlag()
    preferences().edit {
        putBoolean("userPreferencesFoodHome:lastReceivedFlagKey", flag)
    }
}
