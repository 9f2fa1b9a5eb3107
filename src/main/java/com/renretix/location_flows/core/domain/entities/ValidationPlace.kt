/*
 * Outcome of checking a place: a valid SearchLocation, a missing street, or a missing area that
 * carries latitude and longitude.
 */
package com.renretix.location_flows.core.domain.entities

import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation

sealed class ValidationPlace {
    data class SearchLocationIsValid(val searchLocation: SearchLocation): ValidationPlace()
    object StreetIsRequired : ValidationPlace()
    data class AreaIsRequired (val latitude: Double, val longitude: Double): ValidationPlace()

}
