/*
 * Gson fills this product tag record with food category labels and yes/no flags from matching JSON
 * keys.
 */
package com.renretix.food_cross_selling.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Of these fields, only hasOptions may be null.
 */
data class TagsDTO(
    @SerializedName("foodCategories") val foodCategories: List<String>,
    @SerializedName("requiresAgeCheck") val requiresAgeCheck: Boolean,
    @SerializedName("isMostOrdered") val isMostOrdered: Boolean,
    @SerializedName("isRecommended") val isRecommended: Boolean,
    @SerializedName("isFavourite") val isFavourite: Boolean,
    @SerializedName("hasOptions") val hasOptions: Boolean?
)
