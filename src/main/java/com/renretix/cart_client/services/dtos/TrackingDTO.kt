/*
 * Gson-mapped tracking payload with a cart's total, the shop's status, its open and pre-order
 * flags, and its discounts; only cartTotal and shopStatus are non-nullable.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

internal data class TrackingDTO(
    @SerializedName("cartTotal")
    val cartTotal: Double,
    @SerializedName("shopStatus")
    val shopStatus: String,
    @SerializedName("shopIsPreOrderAvailable")
    val shopIsPreOrderAvailable: Boolean?,
    @SerializedName("shopIsOpen")
    val shopIsOpen: Boolean?,
    @SerializedName("discounts")
    val discounts: List<TrackingDiscountDTO>?,
)
