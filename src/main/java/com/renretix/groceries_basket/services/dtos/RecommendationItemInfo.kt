/*
 * Carries one recommended product read from JSON and links it to campaign tags, quantity settings,
 * pricing, actions and tracking data. Prices and measurement are kept as strings, and every field
 * except requiresAgeCheck is nullable.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Because every property is private, other Kotlin code cannot read these fields directly, but they
 * still count in the generated equals, hashCode and toString.
 */
data class RecommendationItemInfo(
    @SerializedName("id")
    private val id: String? = null,

    @SerializedName("campaigns")
    private val campaigns: List<RecommendationCampaign>? = null,

    @SerializedName("name")
    private val name: String? = null,

    @SerializedName("image")
    private val image: String? = null,

    @SerializedName("measurement")
    private val measurement: String? = null,

    @SerializedName("pricePerMeasurementUnit")
    private val pricePerMeasurementUnit: String? = null,

    @SerializedName("originalPrice")
    private val originalPrice: String? = null,

    @SerializedName("finalPrice")
    private val finalPrice: String? = null,

    @SerializedName("quantity")
    private val quantity: QuantityItemInfo? = null,

    @SerializedName("pricing")
    private val pricing: PricingRecommendationItemInfo? = null,

    @SerializedName("actions")
    private val actions: List<ActionItemInfo>? = null,

    @SerializedName("requiresAgeCheck")
    private val requiresAgeCheck: Boolean,

    @SerializedName("tracking")
    private val tracking: Map<String, List<Tracking>>? = null,
)
