/*
 * Gson-mapped price pair, with price and oldPrice kept as strings and strike as a separate flag.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class Pricing(
    @SerializedName("price") val price: String,
    @SerializedName("oldPrice") val oldPrice: String,
    @SerializedName("strike") val strike: Boolean
)
