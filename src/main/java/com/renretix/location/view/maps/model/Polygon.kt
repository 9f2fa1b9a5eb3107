/*
 * Adapts a Google Maps polygon to the shared CommonPolygon interface by forwarding each property
 * to the wrapped polygon. Outline points and holes are converted one point at a time through
 * LatLng in both directions. Lists returned here are new copies, so changing them has no effect on
 * the map until they are assigned back.
 */
package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.Polygon as GooglePolygon
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng
import com.renretix.commons.location.maps.model.Polygon as CommonPolygon

class Polygon(override val original: GooglePolygon) : Wrapper<GooglePolygon>(original), CommonPolygon {

    /**
     * Colours are packed ARGB ints, as the Google polygon stores them.
     */
    override var fillColor: Int
        get() = original.fillColor
        set(color) {
            original.fillColor = color
        }

    /**
     * Each hole is its own list of points. Reads wrap every point of every hole, and an empty list
     * means the polygon has no holes.
     */
    override var holes: List<List<CommonLatLng>>
        get() = original.holes.map { it.map { LatLng(it) } }
        set(holes) {
            original.holes = holes.map { list -> list.map { LatLng.toGoogle(it) } }
        }

    override val id: String
        get() = original.id

    /**
     * Editing the returned mutable list does not move the polygon; the list must be assigned back
     * to points to take effect.
     */
    override var points: List<CommonLatLng>
        get() = original.points.map { LatLng(it) }.toMutableList()
        set(points) {
            original.points = points.map { LatLng.toGoogle(it) }
        }

    override var strokeColor: Int
        get() = original.strokeColor
        set(color) {
            original.strokeColor = color
        }

    override var strokeWidth: Float
        get() = original.strokeWidth
        set(width) {
            original.strokeWidth = width
        }

    override var zIndex: Float
        get() = original.zIndex
        set(zIndex) {
            original.zIndex = zIndex
        }

    override var isGeodesic: Boolean
        get() = original.isGeodesic
        set(geodesic) {
            original.isGeodesic = geodesic
        }

    override var isVisible: Boolean
        get() = original.isVisible
        set(visible) {
            original.isVisible = visible
        }

    override fun remove() {
        original.remove()
    }
}
