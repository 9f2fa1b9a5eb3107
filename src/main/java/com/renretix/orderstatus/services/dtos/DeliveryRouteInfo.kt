package com.renretix.orderstatus.services.dtos

import com.renretix.orderstatus.services.dtos.v2.Point
import qm.b_2

/**
 * One delivery's route, keyed by its delivery id.
 */
data class DeliveryRouteInfo(
    @b_2("coordinates") val coordinates: List<Point>,
    @b_2("delivery_id") val deliveryId: String
)
