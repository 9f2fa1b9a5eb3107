package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * Both coordinates are non-null with no default, so each key must be present.
 */
data class Point(
    @JsonName("latitude") val latitude: Double,
    @JsonName("longitude") val longitude: Double
)
