package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.LatLngBounds as GoogleLatLngBounds
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng
import com.renretix.commons.location.maps.model.LatLngBounds as CommonLatLngBounds

/**
 * A rectangle on the map, wrapping Google's LatLngBounds; the corners and centre come back as new
 * wrappers on each call.
 */
class LatLngBounds(override val original: GoogleLatLngBounds) : Wrapper<GoogleLatLngBounds>(original), CommonLatLngBounds {

    override fun northeast(): CommonLatLng? = original.northeast?.let { LatLng(it) }

    override fun southwest(): CommonLatLng? = original.southwest?.let { LatLng(it) }

    override fun getCenter(): CommonLatLng? = original.center?.let { LatLng(it) }

    override fun contains(point: CommonLatLng): Boolean = original.contains(LatLng.toGoogle(point))

    override fun including(point: CommonLatLng): CommonLatLngBounds = LatLngBounds(original.including(LatLng.toGoogle(point)))

    /** Grows the bounds to hold every point included; building with no point throws, as Google's does. */
    class Builder : CommonLatLngBounds.Builder {
        private val builder = GoogleLatLngBounds.builder()

        override fun include(point: CommonLatLng): CommonLatLngBounds.Builder {
            builder.include(LatLng.toGoogle(point))
            return this
        }

        override fun build(): CommonLatLngBounds = LatLngBounds(builder.build())
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
