package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.Circle as GoogleCircle
import com.renretix.commons.location.maps.model.Circle as CommonCircle
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng

/**
 * Adapts a Google Maps circle to the common Circle interface; its position is its centre.
 */
class Circle(override val original: GoogleCircle) : Wrapper<GoogleCircle>(original), CommonCircle {

    override val id: String
        get() = original.id

    override var center: CommonLatLng
        get() = LatLng(original.center)
        set(center) {
            original.center = LatLng.toGoogle(center)
        }

    override var position: CommonLatLng
        get() = center
        set(position) {
            center = position
        }

    override var radius: Double
        get() = original.radius
        set(radius) {
            original.radius = radius
        }

    override var fillColor: Int
        get() = original.fillColor
        set(color) {
            original.fillColor = color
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

    override var isVisible: Boolean
        get() = original.isVisible
        set(visible) {
            original.isVisible = visible
        }

    override fun remove() {
        original.remove()
    }
}
