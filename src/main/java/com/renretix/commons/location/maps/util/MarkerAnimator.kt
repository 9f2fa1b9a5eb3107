/*
 * Declares a controller for one current marker, fed a point list by setData, with initialize,
 * start, stop and reset calls, marker creation from a position or options, and setters for icon,
 * z-index and animation time.
 */
package com.renretix.commons.location.maps.util

import com.renretix.commons.location.maps.model.BitmapDescriptor
import com.renretix.commons.location.maps.model.LatLng
import com.renretix.commons.location.maps.model.Marker
import com.renretix.commons.location.maps.model.MarkerOptions

/**
 * Extends Runnable, so every implementation also supplies run for scheduling.
 */
interface MarkerAnimator : Runnable {
    fun initialize()

    fun stop()

    fun reset()

    val currentMarker: Marker?

    fun addMarker(markerPos: LatLng): Marker

    fun addMarker(markerOptions: MarkerOptions): Marker

    fun setIcon(bitmapDescriptor: BitmapDescriptor?)

    fun setupCameraPositionForMovement(markerPos: LatLng)

    fun startAnimation()

    fun stopAnimation()

    fun animationTime(animationTime: Int)

    fun setData(points: List<LatLng>)

    fun setZIndex(index: Float)

}
