package com.renretix.shoplist.services.dtos.pickup

import ol.b_2

/**
 * Both fields default to empty objects, so a missing duration or distance still yields zero values
 * instead of null.
 */
data class Data(
    @b_2("duration")
    val duration: Duration = Duration(),
    @b_2("distance")
    val distance: Distance = Distance()
)
