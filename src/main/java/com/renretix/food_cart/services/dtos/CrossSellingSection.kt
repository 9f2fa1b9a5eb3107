/*
 * Gson model of a cross-selling section that has ids, a name, images, its products and tracking
 * data.
 */
package com.renretix.food_cart.services.dtos

import com.renretix.food_cart.businesslogic.tracking.TrackingInfo
import com.google.gson.annotations.SerializedName

data class CrossSellingSection(
    @SerializedName("legacyId")
    val legacyId: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("requiresAgeCheck")
    val requiresAgeCheck: Boolean,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("products")
    val products: List<FoodCrossSellingProductResult>,
    @SerializedName("trackingInfo")
    val trackingInfo: TrackingInfo,
)
