package com.renretix.commons.location.maps.model

/** A point on the map, in degrees. */
interface LatLng {
    fun latitude(): Double

    fun longitude(): Double
}
