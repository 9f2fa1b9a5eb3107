package com.renretix.qc_category_detail.data.model.commons

import serialization.JsonName

/**
 * Coordinates are kept as nullable strings under the JSON keys "lat" and "lng".
 */
internal data class Location(
    @JsonName("lat") private var latitude: String?,
    @JsonName("lng") private var longitude: String?,
)
