package com.renretix.models.models.discounts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A discount applied to an order: its type, the amount taken off and the amount before it.
 */
data class DiscountModel(
    @SerializedName("discountType") val discountType: String? = null,
    @SerializedName("amountValue") val amountValue: Double = 0.0,
    @SerializedName("originalValue") val originalValue: Double = 0.0,
    @SerializedName("notes") val notes: String? = null
) : Serializable
