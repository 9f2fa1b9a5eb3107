/*
 * Gson-mapped single discount within a tracking payload, carrying its type along with both an
 * absolute amount and a percentage.
 */
package com.renretix.cart_client.services.dtos

import com.renretix.cart_client.businesslogic.models.TrackingDiscountType
import com.google.gson.annotations.SerializedName

internal data class TrackingDiscountDTO(
    @SerializedName("type")
    val type: TrackingDiscountType,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("percentage")
    val percentage: Double,
)
