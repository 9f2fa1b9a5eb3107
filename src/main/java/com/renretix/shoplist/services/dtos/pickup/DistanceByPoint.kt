package com.renretix.shoplist.services.dtos.pickup

import ol.b_2

/**
 * Data is nullable with no default, so callers must handle a point whose data is absent.
 */
data class DistanceByPoint(
    @b_2("data")
    val data: Data?,
    @b_2("geohash")
    val geohash: String = ""
)
