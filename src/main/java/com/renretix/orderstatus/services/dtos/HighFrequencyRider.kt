package com.renretix.orderstatus.services.dtos

import android.graphics.Bitmap
import qm.b_2

/**
 * The bitmap and routes carry no mapping annotation and start null.
 */
data class HighFrequencyRider(
    @b_2("last_location") val lastLocation: Location = Location(),
    var iconBitMap: Bitmap? = null,
    val routes: RiderRouteInfo? = null
)
