/*
 * A point with coordinates, a timestamp kept as a String and an icon.
 */
package com.renretix.orderstatus.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Missing keys fall back to zero coordinates and empty strings, and timesTamp is read from the key
 * timestamp.
 */
data class Location(
    @SerializedName("latitude") val latitude: Double = 0.0,
    @SerializedName("longitude") val longitude: Double = 0.0,
    @SerializedName("timestamp") val timesTamp: String = "",
    @SerializedName("icon") val icon: String = ""
)
