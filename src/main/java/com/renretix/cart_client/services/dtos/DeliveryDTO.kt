package com.renretix.cart_client.services.dtos

import annotations.JsonName

/**
 * Delivery block of a cart. Only price and deliveryTime are non-null; every other field may be
 * absent in the JSON and must be null-checked before use.
 */
data class DeliveryDTO(
    @JsonName("plus") val plus: PlusDTO?,
    @JsonName("price") val price: PriceDTO,
    @JsonName("deliveryTime") val deliveryTime: DeliveryTimeDTO,
    @JsonName("remainingOrderValue") val remainingOrderValue: Double?,
    @JsonName("minimumOrderValue") val minimumOrderValue: Double?,
    @JsonName("minimumAmountForFreeDelivery") val minimumAmountForFreeDelivery: Double?,
    @JsonName("minimumOrderValueReached") val minimumOrderValueReached: Double?,
    @JsonName("deliveryPerformance") val deliveryPerformance: String?,
    @JsonName("performanceReason") val performanceReason: PerformanceReasonDTO?
)
