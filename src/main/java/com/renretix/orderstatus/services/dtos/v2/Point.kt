/*
 * Maps a JSON latitude/longitude pair onto two Double coordinates.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class Point(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)
