/*
 * Holds one route leg made of its coordinate points and its delivery id.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.orderstatus.services.dtos.v2.Point
import com.google.gson.annotations.SerializedName

/**
 * Has no defaults, so a key missing from JSON is not filled with an empty value.
 */
data class DeliveryRouteInfo(
    @SerializedName("coordinates") val coordinates: List<Point>,
    @SerializedName("delivery_id") val deliveryId: String
)
