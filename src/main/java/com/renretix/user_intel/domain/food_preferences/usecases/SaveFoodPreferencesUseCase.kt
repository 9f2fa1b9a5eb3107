package com.renretix.user_intel.domain.food_preferences.usecases

import com.renretix.user_intel.domain.food_preferences.models.FoodPreference
import com.renretix.user_intel.domain.food_preferences.repositories.FoodPreferencesRepository
import com.renretix.user_intel.domain.food_preferences.repositories.SavePreferencesResult

/**
 * Keeps the food preferences of the given ids as the user's chosen ones.
 */
interface SaveFoodPreferencesUseCase {
    suspend operator fun invoke(ids: ArrayList<String>): SaveFoodPreferencesResult
}

sealed class SaveFoodPreferencesResult {
    object Success : SaveFoodPreferencesResult()

    data class Error(val message: String) : SaveFoodPreferencesResult()
}

class SaveFoodPreferencesUseCaseImpl(
    private val repository: FoodPreferencesRepository,
) : SaveFoodPreferencesUseCase {
    override suspend fun invoke(ids: ArrayList<String>): SaveFoodPreferencesResult =
        when (val result = repository.savePreferences(ArrayList(ids.map { FoodPreference(id = it, name = "", type = null, selected = true) }))) {
            is SavePreferencesResult.Success -> SaveFoodPreferencesResult.Success
            is SavePreferencesResult.Error -> SaveFoodPreferencesResult.Error(result.message)
        }
}
