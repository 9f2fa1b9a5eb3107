/*
 * Adapts a Google Maps polyline to the shared CommonPolyline interface by forwarding each property
 * to the wrapped line. Points are converted through LatLng in both directions, and reads return a
 * fresh list. The common interface offers color and strokeColor, and width and strokeWidth, as
 * separate pairs, but each pair reads and writes one Google field, so setting either name of a
 * pair changes the other.
 */
package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.Polyline as GooglePolyline
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng
import com.renretix.commons.location.maps.model.Polyline as CommonPolyline

class Polyline(override val original: GooglePolyline) : Wrapper<GooglePolyline>(original), CommonPolyline {

    override var color: Int
        get() = original.color
        set(color) {
            original.color = color
        }

    override val id: String
        get() = original.id

    /**
     * The returned list is a mutable copy, so edits to it stay off the map until the list is
     * assigned back here.
     */
    override var points: List<CommonLatLng>
        get() = original.points.map { LatLng(it) }.toMutableList()
        set(points) {
            original.points = points.map { LatLng.toGoogle(it) }
        }

    /** A Google polyline has one colour and one width, so the stroke is the line itself. */
    override var strokeColor: Int
        get() = original.color
        set(color) {
            original.color = color
        }

    /**
     * This is the same Google width field as width below, so for example setting strokeWidth to 8f
     * makes width read 8f.
     */
    override var strokeWidth: Float
        get() = original.width
        set(width) {
            original.width = width
        }

    override var width: Float
        get() = original.width
        set(width) {
            original.width = width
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
