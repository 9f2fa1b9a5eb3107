package com.renretix.commons.location.maps.model

/** Where the map camera points and how far it is zoomed. */
interface CameraPosition {
    fun target(): LatLng

    fun zoom(): Float

    interface Builder {
        fun target(location: LatLng): Builder

        fun zoom(zoom: Float): Builder

        fun build(): CameraPosition
    }
}
