/*
 * Holds a camera target as latitude and longitude, and two instances are equal only when both
 * coordinates match exactly.
 */
package com.renretix.location.validationmap

data class MapCameraUpdate(
    val lat: Double,
    val lng: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MapCameraUpdate

        if (lat != other.lat) return false
        return lng == other.lng
    }

    /**
     * Combines both coordinate hashes, so pairs that are equal produce the same hash.
     */
    override fun hashCode(): Int = lat.hashCode() * 31 + lng.hashCode()
}
