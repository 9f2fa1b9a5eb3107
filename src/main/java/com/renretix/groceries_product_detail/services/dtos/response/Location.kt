package com.renretix.groceries_product_detail.services.dtos.response

import serialization.JsonKey

/**
 * Coordinates are held as Float, which keeps fewer digits than Double.
 */
data class Location(
    @JsonKey("latitude") val latitude: Float,
    @JsonKey("longitude") val longitude: Float
)
