/*
 * Pairs a product id with its original price, mapped by Gson from JSON.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class SubsidizedProduct(
    @SerializedName("id")
    val id: Long,
    @SerializedName("originalPrice")
    val originalPrice: Double
)
