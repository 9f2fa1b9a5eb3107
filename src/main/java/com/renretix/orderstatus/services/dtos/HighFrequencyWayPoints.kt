package com.renretix.orderstatus.services.dtos

import qm.b_2

/**
 * Missing waypoints fall back to empty defaults and an empty stacking list.
 */
data class HighFrequencyWayPoints(
    @b_2("origin") val origin: WayPoint = WayPoint(),
    @b_2("destination") val destination: WayPoint = WayPoint(),
    @b_2("stacking") val stacking: List<WayPoint> = arrayListOf()
)
