package com.renretix.shoplist.services.dtos.pickup

import ol.b_2

/**
 * Unlike Data, every field is required here, with no defaults to fall back on.
 */
data class DataItem(
    @b_2("duration")
    val duration: Duration,
    @b_2("distance")
    val distance: Distance,
    @b_2("info")
    val info: Info,
)
