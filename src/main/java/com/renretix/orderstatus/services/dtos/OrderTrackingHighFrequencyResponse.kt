package com.renretix.orderstatus.services.dtos

import com.renretix.orderstatus.services.dtos.v2.RefreshConfiguration
import qm.b_2

/**
 * The refresh configuration has no default, unlike the waypoints and rider.
 */
data class OrderTrackingHighFrequencyResponse(
    @b_2("waypoints") val waypoints: HighFrequencyWayPoints = HighFrequencyWayPoints(),
    @b_2("rider") val rider: HighFrequencyRider? = HighFrequencyRider(),
    @b_2("peya_config") val trackingRefreshConfig: RefreshConfiguration
)
