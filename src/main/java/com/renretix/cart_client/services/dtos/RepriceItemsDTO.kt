package com.renretix.cart_client.services.dtos

import json.JsonName

/**
 * All fields are non-null, so coordinates and occasion must be known before building this payload.
 */
data class RepriceItemsDTO(
    @JsonName("lat")
    val lat: Double,
    @JsonName("lng")
    val lng: Double,
    @JsonName("occasion")
    val occasion: String,
)
