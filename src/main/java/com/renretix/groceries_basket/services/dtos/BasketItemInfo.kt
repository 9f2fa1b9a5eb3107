/*
 * Holds one basket item as a Gson-mapped record of identity, display text, image, pricing,
 * quantity, notice, actions and tracking, each read from the JSON key in its annotation.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field except actions defaults to null, so code that builds an item directly must pass an
 * actions list.
 */
data class BasketItemInfo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("tag") val tag: ItemTag? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("pricing") val pricing: PricingItemInfo? = null,
    @SerializedName("notice") val notice: BasketItemNotice? = null,
    @SerializedName("needAgeValidation") val needAgeValidation: Boolean? = null,
    @SerializedName("actions") val actions: List<ActionItemInfo>,
    @SerializedName("quantity") val quantity: QuantityItemInfo? = null,
    @SerializedName("tracking") val tracking: Map<String, List<Tracking>>? = null
)
