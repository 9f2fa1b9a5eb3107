/*
 * Holds one map waypoint read from JSON by Gson: its type, description, icon and coordinates.
 * iconBitMap is transient, so Gson skips it and code can assign it after parsing.
 */
package com.renretix.orderstatus.services.dtos

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

data class WayPoint(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
    @Transient var iconBitMap: Bitmap? = null
)
