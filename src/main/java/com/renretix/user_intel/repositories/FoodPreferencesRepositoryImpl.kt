/*
 * Adapts data-source ApiResponse results into domain results for reading and saving food
 * preferences. Each method makes one suspending call and branches on Failure or Success; a failure
 * becomes an Error carrying the error message, or an empty string when it is null.
 */
package com.renretix.user_intel.repositories

import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.user_intel.services.datasources.FoodPreferencesDataSource
import com.renretix.user_intel.domain.food_preferences.models.FoodPreference
import com.renretix.user_intel.domain.food_preferences.repositories.FoodPreferencesRepository
import com.renretix.user_intel.domain.food_preferences.repositories.GetPreferencesResult
import com.renretix.user_intel.domain.food_preferences.repositories.SavePreferencesResult

internal class FoodPreferencesRepositoryImpl public constructor(
    private val dataSource: FoodPreferencesDataSource
) : FoodPreferencesRepository {
    override suspend fun getPreferences(): GetPreferencesResult = when (val response = dataSource.getPreferences()) {
        is ApiResponse.Failure -> GetPreferencesResult.Error(response.error.message.orEmpty())
        is ApiResponse.Success -> GetPreferencesResult.Success(groups = response.data.preferences.map {
            // Field-by-field copy into the domain model, keeping the response's list order.
            FoodPreference(
                id = it.id,
                name = it.name,
                type = it.type,
                selected = it.selected
            )
        })
    }

    /**
     * Success carries no data, so nothing from the response is read.
     */
    override suspend fun savePreferences(list: ArrayList<FoodPreference>): SavePreferencesResult = when (val response = dataSource.savePreferences(list)) {
        is ApiResponse.Failure -> SavePreferencesResult.Error(response.error.message.orEmpty())
        is ApiResponse.Success -> SavePreferencesResult.Success
    }
}
