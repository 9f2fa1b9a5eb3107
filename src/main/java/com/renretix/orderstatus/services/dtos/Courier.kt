package com.renretix.orderstatus.services.dtos

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

/**
 * Every mapped field has a default, so missing JSON keys fall back to false or empty values.
 */
data class Courier(
    @SerializedName("primary") private val primary: Boolean = false,
    @SerializedName("name") private val name: String = "",
    @SerializedName("vehicleType") private val vehicleType: String = "",
    @SerializedName("locations") private var locations: List<Location> = arrayListOf(),
    @SerializedName("icon") private val icon: String = "",
    private var iconBitMap: Bitmap? = null
)
