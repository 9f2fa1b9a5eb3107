/*
 * Exposes a Google GroundOverlay through the commons GroundOverlay interface. Each property and
 * method reads or writes the wrapped overlay directly, so changes appear on the map at once.
 * Outgoing coordinate values are wrapped in this module's LatLng and LatLngBounds. Incoming
 * commons values must be unwrapped or converted before Google accepts them. Setters that take
 * images or bounds of another implementation silently do nothing.
 */
package com.renretix.location.view.maps.model

import com.google.android.gms.maps.model.GroundOverlay as OriginalGroundOverlay
import com.renretix.commons.location.maps.model.BitmapDescriptor as CommonsBitmapDescriptor
import com.renretix.commons.location.maps.model.GroundOverlay as CommonsGroundOverlay
import com.renretix.commons.location.maps.model.LatLng as CommonsLatLng
import com.renretix.commons.location.maps.model.LatLngBounds as CommonsLatLngBounds
import com.renretix.location.utils.Wrapper

class GroundOverlay(override val original: OriginalGroundOverlay) : Wrapper<OriginalGroundOverlay>(original), CommonsGroundOverlay {

    override var bearing: Float
        get() = original.bearing
        set(bearing) {
            original.bearing = bearing
        }

    /**
     * A new wrapper is built on every read, so two reads do not return the same instance.
     */
    override val bounds: CommonsLatLngBounds
        get() = LatLngBounds(original.bounds)

    override val height: Float
        get() = original.height

    override val id: String
        get() = original.id

    /**
     * A LatLng of another implementation is copied by its coordinates.
     */
    override var position: CommonsLatLng
        get() = LatLng(original.position)
        set(latLng) {
            // LatLng.toGoogle turns any commons LatLng into the Google type that the wrapped
            // overlay needs.
            original.position = LatLng.toGoogle(latLng)
        }

    override var transparency: Float
        get() = original.transparency
        set(transparency) {
            original.transparency = transparency
        }

    override val width: Float
        get() = original.width

    override var zIndex: Float
        get() = original.zIndex
        set(zIndex) {
            original.zIndex = zIndex
        }

    override var isVisible: Boolean
        get() = original.isVisible
        set(visible) {
            original.isVisible = visible
        }

    /**
     * After removal the wrapper still holds the removed overlay, so later calls reach an overlay
     * that is no longer on the map.
     */
    override fun remove() = original.remove()

    override fun setDimensions(width: Float) = original.setDimensions(width)

    override fun setImage(image: CommonsBitmapDescriptor) {
        // Only descriptors from this module's factory carry a Google descriptor. Any other kind
        // leaves the current image unchanged without an error.
        if (image is BitmapDescriptor) {
            original.setImage(image.original)
        }
    }

    override fun setPositionFromBounds(bounds: CommonsLatLngBounds) {
        // Bounds other than this module's LatLngBounds wrapper are ignored, as other images are.
        original.setPositionFromBounds((bounds as? LatLngBounds)?.original ?: return)
    }

    override fun setDimensions(width: Float, height: Float) {
        // Both sizes go to the wrapped overlay unchanged, unlike the one-argument form above.
        original.setDimensions(width, height)
    }

}
