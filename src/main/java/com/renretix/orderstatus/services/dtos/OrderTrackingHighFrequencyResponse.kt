/*
 * Top-level body of the high-frequency tracking call, combining waypoints, the rider and refresh
 * settings.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.orderstatus.services.dtos.v2.RefreshConfiguration
import com.google.gson.annotations.SerializedName

/**
 * trackingRefreshConfig has no default, so no no-argument constructor exists and the other
 * defaults are not applied when keys are missing.
 */
data class OrderTrackingHighFrequencyResponse(
    @SerializedName("waypoints") val waypoints: HighFrequencyWayPoints = HighFrequencyWayPoints(),
    @SerializedName("rider") val rider: HighFrequencyRider? = HighFrequencyRider(),
    @SerializedName("peya_config") val trackingRefreshConfig: RefreshConfiguration
)
