package com.renretix.user_intel.services.model.response

import preference.FoodPreference
import tl.b_2

/**
 * Body of the GET food-preferences call; the list is read from the "preferences" field.
 */
internal data class FoodPreferencesResponse(
    @b_2(value = "preferences") val preferences: List<FoodPreference>
)
