package com.renretix.location.view.maps.model

import com.google.android.gms.maps.model.GroundOverlay as OriginalGroundOverlay
import com.renretix.commons.location.maps.model.BitmapDescriptor as CommonsBitmapDescriptor
import com.renretix.commons.location.maps.model.GroundOverlay as CommonsGroundOverlay
import com.renretix.commons.location.maps.model.LatLng as CommonsLatLng
import com.renretix.commons.location.maps.model.LatLngBounds as CommonsLatLngBounds
import com.renretix.location.utils.Wrapper

/**
 * Forwards each call to the Google overlay, converting commons geometry types into this module's
 * wrappers and back.
 */
class GroundOverlay(override val original: OriginalGroundOverlay) : Wrapper<OriginalGroundOverlay>(original), CommonsGroundOverlay {

    override fun getBearing(): Float = original.bearing

    override fun setBearing(bearing: Float) = original.setBearing(bearing)

    /**
     * A new wrapper is built on every call, so two reads do not return the same instance.
     */
    override fun getBounds(): CommonsLatLngBounds = LatLngBounds(original.bounds)

    override fun getHeight(): Float = original.height

    override fun getId(): String = original.id

    override fun getPosition(): CommonsLatLng = LatLng(original.position)

    /**
     * Any LatLng other than this module's wrapper is passed on as null instead of being converted.
     */
    override fun setPosition(latLng: CommonsLatLng) = original.setPosition((latLng as? LatLng)?.original)

    override fun getTransparency(): Float = original.transparency

    override fun setTransparency(transparency: Float) {
        original.transparency = transparency
    }

    override fun getWidth(): Float = original.width

    override fun getZIndex(): Float = original.zIndex

    override fun setZIndex(zIndex: Float) {
        original.zIndex = zIndex
    }

    override fun isVisible(): Boolean = original.isVisible

    override fun setVisible(visible: Boolean) {
        original.isVisible = visible
    }

    override fun remove() = original.remove()

    override fun setDimensions(width: Float) = original.setDimensions(width)

    /**
     * Images of any other BitmapDescriptor type are silently ignored and the current image is
     * kept.
     */
    override fun setImage(image: CommonsBitmapDescriptor) {
        if (image is BitmapDescriptor) {
            original.setImage(image.original)
        }
    }

    override fun setPositionFromBounds(bounds: CommonsLatLngBounds) {
        // Bounds other than this module's LatLngBounds wrapper become null before reaching the
        // Google overlay.
        original.setPositionFromBounds((bounds as? LatLngBounds)?.original)
    }

    override fun setDimensions(width: Float, height: Float) {
        original.setDimensions(width, height)
    }

}
