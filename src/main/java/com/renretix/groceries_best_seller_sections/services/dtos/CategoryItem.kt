/*
 * Gson-mapped entry inside a CategoryGroup, carrying display data, an action string, an age-check
 * flag and lists of tracking events keyed by string.
 */
package com.renretix.groceries_best_seller_sections.services.dtos

import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String,
    @SerializedName("action") val action: String,
    @SerializedName("requiresAgeCheck") val requiresAgeCheck: Boolean,
    @SerializedName("legacyCategoryId") val legacySectionId: Long,
    @SerializedName("tracking") val tracking: Map<String, List<Tracking>>
)
