package com.renretix.orderstatus.services.dtos

import android.graphics.Bitmap
import qm.b_2

/**
 * Every mapped field has a default, so missing JSON keys fall back to false or empty values.
 */
data class Courier(
    @b_2("primary") private val primary: Boolean = false,
    @b_2("name") private val name: String = "",
    @b_2("vehicleType") private val vehicleType: String = "",
    @b_2("locations") private var locations: List<Location> = arrayListOf(),
    @b_2("icon") private val icon: String = "",
    private var iconBitMap: Bitmap? = null
)
