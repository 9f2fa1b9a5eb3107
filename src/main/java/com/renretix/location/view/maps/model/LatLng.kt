package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.LatLng as GoogleLatLng
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng

/**
 * A point on the map, wrapping Google's LatLng. Two wrappers of the same point are equal.
 */
class LatLng(override val original: GoogleLatLng) : Wrapper<GoogleLatLng>(original), CommonLatLng {

    constructor(lat: Double, lng: Double) : this(GoogleLatLng(lat, lng))

    override fun latitude(): Double = original.latitude

    override fun longitude(): Double = original.longitude

    override fun equals(other: Any?): Boolean = other is LatLng && other.original == original

    override fun hashCode(): Int = original.hashCode()

    override fun toString(): String = original.toString()

    companion object {
        /** Google's point for any common LatLng, whichever map built it. */
        fun toGoogle(latLng: CommonLatLng): GoogleLatLng =
            (latLng as? LatLng)?.original ?: GoogleLatLng(latLng.latitude(), latLng.longitude())
    }
}
