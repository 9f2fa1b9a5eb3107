/*
 * Models a courier as Gson reads it, with a default for every field.
 */
package com.renretix.orderstatus.services.dtos

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

data class Courier(
    @SerializedName("primary") val primary: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("vehicleType") val vehicleType: String = "",
    @SerializedName("locations") var locations: List<Location> = arrayListOf(),
    @SerializedName("icon") val icon: String = "",
    @Transient var iconBitMap: Bitmap? = null
)
