/*
 * Declares an image laid on the map, whose read-only width, height and bounds are set through
 * setDimensions and setPositionFromBounds.
 */
package com.renretix.commons.location.maps.model

interface GroundOverlay : MapOverlay, Positionable, ZOrderable {
    val width: Float

    val height: Float

    var transparency: Float

    var bearing: Float

    val bounds: LatLngBounds

    fun setImage(image: BitmapDescriptor)

    fun setPositionFromBounds(bounds: LatLngBounds)

    fun setDimensions(width: Float)

    fun setDimensions(width: Float, height: Float)
}
