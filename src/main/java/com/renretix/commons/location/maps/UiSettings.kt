package com.renretix.commons.location.maps

/** The map's built-in controls and gestures. */
interface UiSettings {
    fun setMapToolbarEnabled(enabled: Boolean)

    fun setCompassEnabled(enabled: Boolean)

    fun setMyLocationButtonEnabled(enabled: Boolean)

    fun setZoomControlsEnabled(enabled: Boolean)

    fun setAllGesturesEnabled(enabled: Boolean)
}
