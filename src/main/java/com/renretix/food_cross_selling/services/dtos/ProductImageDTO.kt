/*
 * Gson binds the JSON key urls to imageUrls, alongside the isCustomized flag.
 */
package com.renretix.food_cross_selling.services.dtos

import com.google.gson.annotations.SerializedName

data class ProductImageDTO(
    @SerializedName("isCustomized") val isCustomized: Boolean,
    @SerializedName("urls") val imageUrls: List<String>
)
