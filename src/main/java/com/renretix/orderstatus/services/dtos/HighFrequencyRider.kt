/*
 * Carries the rider's last location, an optional icon bitmap and optional route legs.
 */
package com.renretix.orderstatus.services.dtos

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

data class HighFrequencyRider(
    @SerializedName("last_location") val lastLocation: Location = Location(),
    var iconBitMap: Bitmap? = null,
    val routes: RiderRouteInfo? = null
)
