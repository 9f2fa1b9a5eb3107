package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Plus subscription benefits a shop gives: its discounts on the delivery cost.
 */
data class PlusShop(
    @SerializedName("discounts") val discounts: List<PlusDiscount> = emptyList()
) : Serializable
