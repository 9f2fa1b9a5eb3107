package com.renretix.orderstatus.services.dtos

import android.graphics.Bitmap
import qm.JsonName

/**
 * The JSON fields default to an empty string or zero coordinates when absent. iconBitMap has no
 * JSON name and is mutable, set after parsing.
 */
data class WayPoint(
    @JsonName("type")
    val type: String = "",
    @JsonName("description")
    val description: String = "",
    @JsonName("icon")
    val icon: String = "",
    @JsonName("latitude")
    val latitude: Double = 0.0,
    @JsonName("longitude")
    val longitude: Double = 0.0,
    var iconBitMap: Bitmap? = null
)
