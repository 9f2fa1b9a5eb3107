/*
 * Holds the basket total with its charges, discounts and taxes; every field has a default, so
 * Kotlin adds a no-argument constructor and Gson leaves absent totals at 0.0.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class GroceriesBasketPrice(
    @SerializedName("total") val total: Double = 0.0,
    @SerializedName("totalCharges") val totalCharges: Double = 0.0,
    @SerializedName("totalDiscounts") val totalDiscounts: Double = 0.0,
    @SerializedName("totalTaxes") val totalTaxes: Double = 0.0
)
