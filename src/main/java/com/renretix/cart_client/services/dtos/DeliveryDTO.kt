/*
 * Gson-mapped delivery details: nested plus, price, delivery-time and performance-reason objects,
 * with nullable order-value thresholds and a performance string.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only price and deliveryTime are declared non-null; every other field is nullable, so its JSON
 * key may be left out.
 */
data class DeliveryDTO(
    @SerializedName("plus") val plus: PlusDTO?,
    @SerializedName("price") val price: PriceDTO,
    @SerializedName("deliveryTime") val deliveryTime: DeliveryTimeDTO,
    @SerializedName("remainingOrderValue") val remainingOrderValue: Double?,
    @SerializedName("minimumOrderValue") val minimumOrderValue: Double?,
    @SerializedName("minimumAmountForFreeDelivery") val minimumAmountForFreeDelivery: Double?,
    @SerializedName("minimumOrderValueReached") val minimumOrderValueReached: Double?,
    @SerializedName("deliveryPerformance") val deliveryPerformance: String?,
    @SerializedName("performanceReason") val performanceReason: PerformanceReasonDTO?
)
