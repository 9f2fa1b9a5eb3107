package com.renretix.commons.location.maps.model

/** Options of a marker to add to the map; each setter returns the same options. */
interface MarkerOptions {
    fun position(latLng: LatLng): MarkerOptions

    fun icon(icon: BitmapDescriptor?): MarkerOptions

    fun title(title: String?): MarkerOptions

    fun zIndex(zIndex: Float): MarkerOptions

    fun anchor(u: Float, v: Float): MarkerOptions
}
