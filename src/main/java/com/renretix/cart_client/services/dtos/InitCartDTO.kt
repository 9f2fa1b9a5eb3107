package com.renretix.cart_client.services.dtos

import annotations.JsonName

/**
 * Request body to start a cart. The Kotlin property jokerToken is serialized under the JSON key
 * "joker"; renaming the property leaves the wire name unchanged.
 */
data class InitCartDTO(
    @JsonName("shopId") val shopId: Long,
    @JsonName("lat") val lat: Double,
    @JsonName("lng") val lng: Double,
    @JsonName("address") val address: Long?,
    @JsonName("pickUp") val pickUp: Boolean,
    @JsonName("businessType") val businessType: String,
    @JsonName("joker") val jokerToken: String?
)
