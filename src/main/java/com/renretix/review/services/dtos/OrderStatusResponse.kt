/*
 * Order status payload mapped with Gson. Every property is nullable and has no default, so callers
 * must null-check each one, including the nested delivery window, vendor, payment and steps list.
 */
package com.renretix.review.services.dtos

import com.google.gson.annotations.SerializedName

data class OrderStatusResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("type") val type: String?,
    @SerializedName("business") val business: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("totalAmount") val totalAmount: String?,
    @SerializedName("riderName") val riderName: String?,
    @SerializedName("deliveryAt") val deliveryAt: DeliveryTime?,
    @SerializedName("vendor") val vendor: Vendor?,
    @SerializedName("payment") val payment: PaymentMethod?,
    @SerializedName("steps") val steps: List<OrderStep>?
)
