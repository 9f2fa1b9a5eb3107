/*
 * Gson model for one recommended product inside a section. Prices, unit price and measurement are
 * kept as strings. It also carries the image, id, name, an age-check flag, tags and tracking
 * events.
 */
package com.renretix.groceries_crossselling.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.groceries_shops_cart.services.dtos.TagDto

data class RecommendationItemDto(
    @SerializedName("finalPrice")
    val finalPrice: String = "",
    @SerializedName("originalPrice")
    val originalPrice: String? = "",
    @SerializedName("action")
    val action: String = "",
    @SerializedName("actions")
    val actions: List<ItemActionDto>? = null,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("id")
    val id: Long = 0,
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
    val tracking: Map<String, List<Tracking>>
)
