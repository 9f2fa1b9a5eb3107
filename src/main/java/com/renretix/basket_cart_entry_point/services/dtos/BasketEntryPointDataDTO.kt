/*
 * Gson maps the JSON fields quantity and deeplink onto this basket summary.
 */
package com.renretix.basket_cart_entry_point.services.dtos

import com.google.gson.annotations.SerializedName

data class BasketEntryPointDataDTO(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("deeplink")
    val deeplink: String
)
