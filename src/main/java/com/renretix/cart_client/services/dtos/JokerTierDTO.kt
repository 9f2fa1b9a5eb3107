/*
 * One JokerDTO tier: an amount paired with a discount, both JSON numbers.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class JokerTierDTO(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("discount")
    val discount: Double
)
