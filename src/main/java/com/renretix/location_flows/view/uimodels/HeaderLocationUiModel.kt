/*
 * Models what a location header shows: no location, the current location, or a searched name.
 */
package com.renretix.location_flows.view.uimodels

import androidx.annotation.StringRes
import com.renretix.location_flows.R

sealed class HeaderLocationUiModel {
    object NoLocationData : HeaderLocationUiModel()
    /**
     * Holds a string resource id, not text, defaulting to the header's my-location string.
     */
    data class CurrentLocation(
        @StringRes val currentLocationText : Int = R.string.home_header_my_location
    ) : HeaderLocationUiModel()
    data class LocationName(val searchedName: String) : HeaderLocationUiModel()
}
