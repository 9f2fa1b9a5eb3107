package com.renretix.orderstatus.services.dtos

import qm.b_2

/**
 * Absent coordinates default to 0.0, and absent strings to empty.
 */
data class Location(
    @b_2("latitude") val latitude: Double = 0.0,
    @b_2("longitude") val longitude: Double = 0.0,
    @b_2("timestamp") val timesTamp: String = "",
    @b_2("icon") val icon: String = ""
)
