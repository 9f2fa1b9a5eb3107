/*
 * Coordinate helpers that build a text key from a latitude/longitude pair, measure great-circle
 * distance in meters, and tell placeholder coordinates apart from real ones.
 */
package com.renretix.location_core.utils

import com.renretix.models.extensions.isNull
import com.renretix.models.models.location.Coordinates
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Coordinate helpers, called as CoordinatesUtil.x from Kotlin and Java.
 */
object CoordinatesUtil {
    @JvmStatic
    fun buildIdByCoordinates(latitude: Double, longitude: Double): String = "$latitude,$longitude"

    // Haversine distance; the earth radius is in miles and the result is converted to meters
    @JvmStatic
    fun distFrom(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val earthRadius = 3958.75
        val diffLatitude = Math.toRadians(lat2 - lat1)
        val diffLongitude = Math.toRadians(lng2 - lng1)
        val a = sin(diffLatitude / 2) * sin(diffLatitude / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(diffLongitude / 2) * sin(diffLongitude / 2)
        // c is the central angle in radians; scaling by the radius in miles and then by 1609 gives
        // meters.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return earthRadius * c * 1609
    }

    @JvmStatic
    fun isAPoint(coordinates: Coordinates?): Boolean =
        !isDefaultCoordinates(coordinates?.getLat(), coordinates?.getLng())

    @JvmStatic
    fun isDefaultCoordinates(lat: Double?, lng: Double?): Boolean =
        (lat.isNull() || lat == 0.0) &&
                (lng.isNull() || lng == 0.0)
}
