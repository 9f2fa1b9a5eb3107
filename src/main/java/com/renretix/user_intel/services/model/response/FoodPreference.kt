package com.renretix.user_intel.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * One food preference of the GET food-preferences answer: its id, the name shown on its chip, its type and whether
 * the user chose it.
 */
internal data class FoodPreference(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String?,
    @SerializedName("selected") val selected: Boolean,
)
