/*
 * Holds one basket read by Gson, with its totals, country and items keyed by string.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin generates a no-argument constructor for Gson and a field
 * missing from the JSON keeps its default.
 */
data class MultiBasketResult(
    @SerializedName("userId") val userId: String? = "",
    @SerializedName("partnerId") val partnerId: Int? = 0,
    @SerializedName("basketId") val basketId: String? = "",
    @SerializedName("totalPrice") val totalPrice: Double? = 0.0,
    @SerializedName("itemsQuantity") val itemsQuantity: Int? = 0,
    @SerializedName("countryId") val countryId: Int? = 0,
    @SerializedName("items") val items: Map<String, MultiBasketItemResult>? = emptyMap()
)
