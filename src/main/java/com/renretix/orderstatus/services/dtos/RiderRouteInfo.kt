package com.renretix.orderstatus.services.dtos

import qm.b_2

/**
 * Legs per delivery; the primary delivery id names one of them.
 */
data class RiderRouteInfo(
    @b_2("primary_delivery_id") val primaryDeliveryId: String,
    @b_2("legs") val legs: List<DeliveryRouteInfo>
)
