/*
 * Converts between geographic LatLng coordinates and screen pixel Points, and reports the
 * currently visible map region.
 */
package com.renretix.commons.location.maps

import android.graphics.Point

import com.renretix.commons.location.maps.model.LatLng
import com.renretix.commons.location.maps.model.VisibleRegion

interface Projection {
    fun getVisibleRegion(): VisibleRegion
    fun toScreenLocation(location: LatLng): Point
    fun fromScreenLocation(point: Point): LatLng
}
