/*
 * Declares a coordinate rectangle with nullable corners and center, plus a Builder that chains
 * include calls before build.
 */
package com.renretix.commons.location.maps.model

interface LatLngBounds {
    fun northeast(): LatLng?
    fun southwest(): LatLng?
    fun getCenter(): LatLng?
    fun contains(point: LatLng): Boolean
    fun including(point: LatLng): LatLngBounds

    interface Builder {
        fun include(point: LatLng): Builder
        fun build(): LatLngBounds
    }
}
