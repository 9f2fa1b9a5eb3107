/*
 * Groups the origin, the destination and any stacked waypoints of a tracked order.
 */
package com.renretix.orderstatus.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing origin or destination becomes an empty WayPoint and
 * missing stacking an empty list.
 */
data class HighFrequencyWayPoints(
    @SerializedName("origin") val origin: WayPoint = WayPoint(),
    @SerializedName("destination") val destination: WayPoint = WayPoint(),
    @SerializedName("stacking") val stacking: List<WayPoint> = arrayListOf()
)
