package com.renretix.qc_category_detail.data.model.commons

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are kept as nullable strings under the JSON keys "lat" and "lng".
 */
internal data class Location(
    @SerializedName("lat") private var latitude: String?,
    @SerializedName("lng") private var longitude: String?,
)
