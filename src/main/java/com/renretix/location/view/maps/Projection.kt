package com.renretix.location.view.maps

import android.graphics.Point
import com.renretix.location.utils.Wrapper
import com.renretix.location.view.maps.model.LatLng
import com.renretix.location.view.maps.model.VisibleRegion
import com.google.android.gms.maps.Projection as GoogleProjection
import com.renretix.commons.location.maps.Projection as CommonProjection
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng
import com.renretix.commons.location.maps.model.VisibleRegion as CommonVisibleRegion

/**
 * Converts between map points and screen pixels through Google's projection of the moment.
 */
class Projection(override val original: GoogleProjection) : Wrapper<GoogleProjection>(original), CommonProjection {

    override fun getVisibleRegion(): CommonVisibleRegion = VisibleRegion(original.visibleRegion)

    override fun toScreenLocation(location: CommonLatLng): Point = original.toScreenLocation(LatLng.toGoogle(location))

    override fun fromScreenLocation(point: Point): CommonLatLng = LatLng(original.fromScreenLocation(point))
}
