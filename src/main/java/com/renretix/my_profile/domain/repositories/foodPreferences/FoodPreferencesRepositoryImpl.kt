/*
 * Adapts the food preferences data source to the repository interface by turning each ApiResult
 * into a domain result: fetched items become FoodPreference objects, and failures carry their
 * error code.
 */
package com.renretix.my_profile.domain.repositories.foodPreferences

import com.renretix.servicecore.apiclients.manager.ApiResult
import datasources.FoodPreferencesDataSourceImpl
import foodpreferences.FoodPreference

class FoodPreferencesRepositoryImpl(
    private val dataSource: FoodPreferencesDataSourceImpl
) : FoodPreferencesRepository {
    override suspend fun getPreferences(): FoodPreferencesResult {
        // The when covers both Success and Failure, so every response yields a result.
        return when (val response = dataSource.getPreferences()) {
            is ApiResult.Success -> FoodPreferencesResult.Success(
                response.data.preferences.map {
                    FoodPreference(
                        id = it.id,
                        isSelected = it.isSelected,
                        elementType = it.elementType
                    )
                }
            )

            is ApiResult.Failure -> FoodPreferencesResult.Error(
                code = response.error.code ?: ""
            )
        }
    }

    override suspend fun savePreferences(preferences: ArrayList<FoodPreference>): SavePreferencesResult {
        // The list goes to the data source unchanged; success carries no data, and a null error
        // code becomes an empty string.
        return when (val response = dataSource.savePreferences(preferences)) {
            is ApiResult.Success -> SavePreferencesResult.Success
            is ApiResult.Failure -> SavePreferencesResult.Error(
                code = response.error.code ?: ""
            )
        }
    }
}
