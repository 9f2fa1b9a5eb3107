package com.renretix.location.view.maps

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.UiSettings as GoogleUiSettings
import com.renretix.commons.location.maps.UiSettings as CommonUiSettings

/**
 * Turns the map's controls and gestures on and off through Google's UiSettings.
 */
class UiSettings(override val original: GoogleUiSettings) : Wrapper<GoogleUiSettings>(original), CommonUiSettings {

    override fun setMapToolbarEnabled(enabled: Boolean) {
        original.isMapToolbarEnabled = enabled
    }

    override fun setCompassEnabled(enabled: Boolean) {
        original.isCompassEnabled = enabled
    }

    override fun setMyLocationButtonEnabled(enabled: Boolean) {
        original.isMyLocationButtonEnabled = enabled
    }

    override fun setZoomControlsEnabled(enabled: Boolean) {
        original.isZoomControlsEnabled = enabled
    }

    override fun setAllGesturesEnabled(enabled: Boolean) {
        original.setAllGesturesEnabled(enabled)
    }
}
