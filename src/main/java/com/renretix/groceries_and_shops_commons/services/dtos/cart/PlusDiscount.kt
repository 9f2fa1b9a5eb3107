package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

/**
 * A discount the cart gets from the user's Plus subscription.
 */
data class PlusDiscount(
    @SerializedName("type") val type: String = "",
    @SerializedName("calculationType") val calculationType: String = "",
    @SerializedName("amount") val amount: Double = 0.0
)
