/*
 * Gson reads a section with its XSProductDTO list, images, age-check flag and tracking data.
 */
package com.renretix.food_cross_selling.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The JSON key trackingInfo fills trackingIfo, where Gson turns untyped numbers into Double.
 */
data class XSSectionDTO(
    @SerializedName("id") val id: String,
    @SerializedName("legacyId") val legacyId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("requiresAgeCheck") val requiresAgeCheck: Boolean,
    @SerializedName("images") val images: List<String>,
    @SerializedName("products") val products: List<XSProductDTO>,
    @SerializedName("trackingInfo") val trackingIfo: Map<String, Any>
)
