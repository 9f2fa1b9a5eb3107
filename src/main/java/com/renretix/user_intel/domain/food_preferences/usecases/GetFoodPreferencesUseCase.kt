package com.renretix.user_intel.domain.food_preferences.usecases

import com.renretix.user_intel.domain.food_preferences.models.FoodPreference
import com.renretix.user_intel.domain.food_preferences.repositories.FoodPreferencesRepository
import com.renretix.user_intel.domain.food_preferences.repositories.GetPreferencesResult

/**
 * The food preferences the survey offers, each with whether the user chose it.
 */
interface GetFoodPreferencesUseCase {
    suspend operator fun invoke(): GetFoodPreferencesResult
}

sealed class GetFoodPreferencesResult {
    data class Success(val items: List<FoodPreference>) : GetFoodPreferencesResult()

    data class Error(val message: String) : GetFoodPreferencesResult()
}

class GetFoodPreferencesUseCaseImpl(
    private val repository: FoodPreferencesRepository,
) : GetFoodPreferencesUseCase {
    override suspend fun invoke(): GetFoodPreferencesResult = when (val result = repository.getPreferences()) {
        is GetPreferencesResult.Success -> GetFoodPreferencesResult.Success(result.groups)
        is GetPreferencesResult.Error -> GetFoodPreferencesResult.Error(result.message)
    }
}
