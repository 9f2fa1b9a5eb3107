package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.VisibleRegion as GoogleVisibleRegion
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng
import com.renretix.commons.location.maps.model.LatLngBounds as CommonLatLngBounds
import com.renretix.commons.location.maps.model.VisibleRegion as CommonVisibleRegion

/**
 * The part of the map the camera shows, wrapping Google's VisibleRegion.
 */
class VisibleRegion(override val original: GoogleVisibleRegion) : Wrapper<GoogleVisibleRegion>(original), CommonVisibleRegion {

    override fun farLeft(): CommonLatLng = LatLng(original.farLeft)

    override fun farRight(): CommonLatLng = LatLng(original.farRight)

    override fun latLngBounds(): CommonLatLngBounds = LatLngBounds(original.latLngBounds)

    override fun nearLeft(): CommonLatLng = LatLng(original.nearLeft)

    override fun nearRight(): CommonLatLng = LatLng(original.nearRight)
}
