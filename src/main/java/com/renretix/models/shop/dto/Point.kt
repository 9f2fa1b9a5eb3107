/*
 * Latitude and longitude pair. queryParam joins them with a comma, so lat 1.5 and lng 2.0 give
 * "1.5,2.0".
 */
package com.renretix.models.shop.dto

data class Point(
    val lat: Double,
    val lng: Double
) {
    val queryParam
        get() = "$lat,$lng"
}
