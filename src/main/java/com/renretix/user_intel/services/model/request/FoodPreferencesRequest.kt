package com.renretix.user_intel.services.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the PUT food-preferences call: the ids of every preference the user keeps chosen.
 */
internal data class FoodPreferencesRequest(
    @SerializedName("ids") val ids: List<String>,
)
