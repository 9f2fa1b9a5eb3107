package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A Plus discount: amount is a percentage when calculationType is PERCENTAGE, a fixed sum when it
 * is FIXED.
 */
data class PlusDiscount(
    @SerializedName("type") val type: String = "",
    @SerializedName("calculationType") val calculationType: String = "",
    @SerializedName("amount") val amount: Double = 0.0
) : Serializable
