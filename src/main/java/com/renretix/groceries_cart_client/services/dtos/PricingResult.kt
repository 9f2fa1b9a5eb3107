/*
 * Carries a price, the previous price and a flag named strike, read from JSON by Gson.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class PricingResult(
    @SerializedName("price") val price: Double,
    @SerializedName("oldPrice") val oldPrice: Double,
    @SerializedName("strike") val strike: Boolean
)
