package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.MarkerOptions as GoogleMarkerOptions
import com.renretix.commons.location.maps.model.BitmapDescriptor as CommonBitmapDescriptor
import com.renretix.commons.location.maps.model.LatLng as CommonLatLng
import com.renretix.commons.location.maps.model.MarkerOptions as CommonMarkerOptions

/**
 * The options of a marker to add, written into Google's MarkerOptions; each setter returns this
 * wrapper, so calls chain. An icon that is not a Google descriptor leaves the default icon.
 */
class MarkerOptions(override val original: GoogleMarkerOptions = GoogleMarkerOptions()) :
    Wrapper<GoogleMarkerOptions>(original), CommonMarkerOptions {

    override fun position(latLng: CommonLatLng): CommonMarkerOptions {
        original.position(LatLng.toGoogle(latLng))
        return this
    }

    override fun icon(icon: CommonBitmapDescriptor?): CommonMarkerOptions {
        original.icon((icon as? BitmapDescriptor)?.original)
        return this
    }

    override fun title(title: String?): CommonMarkerOptions {
        original.title(title)
        return this
    }

    override fun zIndex(zIndex: Float): CommonMarkerOptions {
        original.zIndex(zIndex)
        return this
    }

    override fun anchor(u: Float, v: Float): CommonMarkerOptions {
        original.anchor(u, v)
        return this
    }
}
