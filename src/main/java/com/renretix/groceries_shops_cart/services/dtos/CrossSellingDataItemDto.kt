/*
 * Describes one cross-selling product as Gson reads it from JSON: prices, image and measurement
 * arrive as strings, and an age-check flag comes with them.
 */
package com.renretix.groceries_shops_cart.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * The tags property is read from the JSON key "campaigns", not "tags". Tracking is the one
 * parameter without a default, so Kotlin generates no no-argument constructor here.
 */
data class CrossSellingDataItemDto(
    @SerializedName("finalPrice")
    val finalPrice: String = String.empty(),

    @SerializedName("originalPrice")
    val originalPrice: String? = String.empty(),

    @SerializedName("action")
    val action: String = String.empty(),

    @SerializedName("image")
    val image: String = String.empty(),

    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("pricePerMeasurementUnit")
    val pricePerMeasurementUnit: String? = null,

    @SerializedName("measurement")
    val measurement: String? = null,

    @SerializedName("campaigns")
    val tags: List<TagDto>? = null,

    @SerializedName("requiresAgeCheck")
    val requiresAgeCheck: Boolean = false,

    @SerializedName("tracking")
    val tracking: Map<String, List<Tracking>>,
)
