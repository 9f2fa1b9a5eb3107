/*
 * Holds a coordinate pair and formats it as "lat,lng" for queries.
 */
package com.renretix.detail.services.dto

data class Point(val lat: Double, val lng: Double) {
    fun getQueryParam() = "$lat,$lng"
}
