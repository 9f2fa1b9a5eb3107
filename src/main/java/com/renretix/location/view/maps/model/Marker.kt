/*
 * Adapts a Google Maps marker to the shared CommonMarker interface by forwarding every property
 * and call to the wrapped marker. No state is kept in this class, so each read goes to the Google
 * marker and shows changes made to it elsewhere. Coordinates cross the boundary through LatLng
 * wrappers in both directions, and icons only through this module's BitmapDescriptor.
 */
package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.Marker as GoogleMarker
import com.renretix.commons.location.maps.model.BitmapDescriptor as CommonBitmapDescriptor
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng
import com.renretix.commons.location.maps.model.Marker as CommonMarker

class Marker(override val original: GoogleMarker) : Wrapper<GoogleMarker>(original), CommonMarker {

    override var alpha: Float
        get() = original.alpha
        set(alpha) {
            original.alpha = alpha
        }

    /**
     * Read-only, because the id comes from the wrapped Google marker and is not set through this
     * class.
     */
    override val id: String
        get() = original.id

    /**
     * Each read builds a new LatLng wrapper around the current position, so two reads return
     * distinct objects holding the same coordinates. A position set from another CommonLatLng
     * implementation is copied by its coordinates.
     */
    override var position: CommonLatLng
        get() = LatLng(original.position)
        set(latLng) {
            original.position = LatLng.toGoogle(latLng)
        }

    override var rotation: Float
        get() = original.rotation
        set(rotation) {
            original.rotation = rotation
        }

    override var snippet: String?
        get() = original.snippet
        set(snippet) {
            original.snippet = snippet
        }

    override var title: String?
        get() = original.title
        set(title) {
            original.title = title
        }

    override fun hideInfoWindow() {
        original.hideInfoWindow()
    }

    override var isDraggable: Boolean
        get() = original.isDraggable
        set(draggable) {
            original.isDraggable = draggable
        }

    override var isFlat: Boolean
        get() = original.isFlat
        set(flat) {
            original.isFlat = flat
        }

    /**
     * Read-only, because the info window is opened and closed only through showInfoWindow and
     * hideInfoWindow.
     */
    override val isInfoWindowShown: Boolean
        get() = original.isInfoWindowShown

    override var isVisible: Boolean
        get() = original.isVisible
        set(visible) {
            original.isVisible = visible
        }

    override fun remove() {
        original.remove()
    }

    /**
     * Anchor values are fractions of the icon image, so (0.5, 1) pins the bottom centre of the
     * icon to the position.
     */
    override fun setAnchor(anchorU: Float, anchorV: Float) {
        original.setAnchor(anchorU, anchorV)
    }

    /**
     * Only this module's BitmapDescriptor can be unwrapped. A null icon, or one from another
     * CommonBitmapDescriptor implementation, reaches the Google marker as null.
     */
    override fun setIcon(icon: CommonBitmapDescriptor?) {
        original.setIcon((icon as? BitmapDescriptor)?.original)
    }

    /**
     * Uses the same fractional icon coordinates as setAnchor.
     */
    override fun setInfoWindowAnchor(anchorU: Float, anchorV: Float) {
        original.setInfoWindowAnchor(anchorU, anchorV)
    }

    override fun showInfoWindow() {
        original.showInfoWindow()
    }
}
