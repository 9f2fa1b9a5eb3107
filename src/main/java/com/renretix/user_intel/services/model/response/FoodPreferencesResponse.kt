/*
 * Gson-mapped body of the GET food-preferences call, read from its "preferences" array.
 */
package com.renretix.user_intel.services.model.response

import com.google.gson.annotations.SerializedName

internal data class FoodPreferencesResponse(
    @SerializedName(value = "preferences") val preferences: List<FoodPreference>
)
