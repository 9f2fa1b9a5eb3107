package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

/**
 * The Plus discounts the shop gives this cart.
 */
data class PlusShop(
    @SerializedName("discounts") val discounts: List<PlusDiscount> = emptyList()
)
