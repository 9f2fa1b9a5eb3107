package com.renretix.user_intel.domain.food_preferences.repositories

import com.renretix.user_intel.domain.food_preferences.models.FoodPreference

/**
 * The user's food preferences: read them all, or keep the given ones as the chosen ones.
 */
interface FoodPreferencesRepository {
    suspend fun getPreferences(): GetPreferencesResult

    suspend fun savePreferences(list: ArrayList<FoodPreference>): SavePreferencesResult
}

sealed class GetPreferencesResult {
    data class Success(val groups: List<FoodPreference>) : GetPreferencesResult()

    data class Error(val message: String) : GetPreferencesResult()
}

sealed class SavePreferencesResult {
    object Success : SavePreferencesResult()

    data class Error(val message: String) : SavePreferencesResult()
}
