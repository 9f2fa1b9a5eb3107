package com.renretix.cart_client.services.dtos

import annotations.JsonName

/**
 * Both bounds are nullable, so a window may be open-ended or unknown.
 */
data class DeliveryTimeDTO(
    @JsonName("min") val min: Double?,
    @JsonName("max") val max: Double?
)
