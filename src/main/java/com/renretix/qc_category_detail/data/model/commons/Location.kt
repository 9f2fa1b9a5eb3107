package com.renretix.qc_category_detail.data.model.commons

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are kept as nullable strings under the JSON keys "lat" and "lng".
 */
internal data class Location(
    @SerializedName("lat") private var latitude: String?,
    @SerializedName("lng") private var longitude: String?,
)

/** A point the user is at; 0/0 is no point. */
data class Coordinates(val latitude: Double, val longitude: Double) {
    fun isValid(): Boolean = latitude != 0.0 || longitude != 0.0
}
