/*
 * Declares the visible map area as four corner coordinates and a bounds object.
 */
package com.renretix.commons.location.maps.model

interface VisibleRegion {
    fun farLeft(): LatLng
    fun farRight(): LatLng
    fun latLngBounds(): LatLngBounds
    fun nearLeft(): LatLng
    fun nearRight(): LatLng
}
