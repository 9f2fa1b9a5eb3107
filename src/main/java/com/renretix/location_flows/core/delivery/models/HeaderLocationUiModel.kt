/*
 * Sealed states a location header can show: a searched name, a street and door, a current-location
 * string resource, or nothing.
 */
package com.renretix.location_flows.core.delivery.models

import androidx.annotation.StringRes

import com.renretix.location_flows.R

sealed class HeaderLocationUiModel {
    data class LocationName(val searchedName: String) : HeaderLocationUiModel()

    data class StreetNumber(
        val streetName: String? = null,
        val doorNumber: String? = null
    ) : HeaderLocationUiModel() {
        /**
         * Null parts become empty and trimming drops the stray space, so a street with no door
         * number shows no trailing blank.
         */
        override fun toString(): String = "${streetName.orEmpty()} ${doorNumber.orEmpty()}".trim()
    }

    data class CurrentLocation(
        @StringRes val currentLocationText: Int = R.string.home_header_my_location
    ) : HeaderLocationUiModel()

    object NoLocationData : HeaderLocationUiModel()
}
