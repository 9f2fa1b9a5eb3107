package com.renretix.user_intel.services.datasources

import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.user_intel.domain.food_preferences.models.FoodPreference
import com.renretix.user_intel.services.apiclient.FoodPreferencesApiClient
import com.renretix.user_intel.services.model.request.FoodPreferencesRequest
import com.renretix.user_intel.services.model.response.FoodPreferencesResponse

/**
 * The user's food preferences at the backend (user/me/food-preferences).
 */
internal class FoodPreferencesDataSource(
    private val apiClient: FoodPreferencesApiClient,
) {
    suspend fun getPreferences(): ApiResponse<FoodPreferencesResponse> = apiClient.getPreferences()

    suspend fun savePreferences(list: ArrayList<FoodPreference>): ApiResponse<Unit> =
        apiClient.savePreferences(FoodPreferencesRequest(list.map { it.id }))
}
