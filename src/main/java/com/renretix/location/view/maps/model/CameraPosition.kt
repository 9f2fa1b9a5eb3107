package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.CameraPosition as GoogleCameraPosition
import com.renretix.commons.location.maps.model.CameraPosition as CommonCameraPosition
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng

/**
 * Where the camera points and its zoom, wrapping Google's CameraPosition.
 */
class CameraPosition(override val original: GoogleCameraPosition) : Wrapper<GoogleCameraPosition>(original), CommonCameraPosition {

    override fun target(): CommonLatLng = LatLng(original.target)

    override fun zoom(): Float = original.zoom

    class Builder : CommonCameraPosition.Builder {
        private val builder = GoogleCameraPosition.builder()

        override fun target(location: CommonLatLng): CommonCameraPosition.Builder {
            builder.target(LatLng.toGoogle(location))
            return this
        }

        override fun zoom(zoom: Float): CommonCameraPosition.Builder {
            builder.zoom(zoom)
            return this
        }

        override fun build(): CommonCameraPosition = CameraPosition(builder.build())
    }
}
