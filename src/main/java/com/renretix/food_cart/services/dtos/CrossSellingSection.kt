package com.renretix.food_cart.services.dtos

import com.renretix.food_cart.businesslogic.tracking.TrackingInfo
import kl.b_2

/**
 * No field has a default or is nullable, so every key is expected in the response.
 */
data class CrossSellingSection(
    @b_2("legacyId")
    val legacyId: Long,
    @b_2("id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("requiresAgeCheck")
    val requiresAgeCheck: Boolean,
    @b_2("images")
    val images: List<String>,
    @b_2("products")
    val products: List<FoodCrossSellingProductResult>,
    @b_2("trackingInfo")
    val trackingInfo: TrackingInfo,
)
