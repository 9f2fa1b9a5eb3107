/*
 * Closed set of outcomes when a selected place is checked: the valid place, or which field is
 * still required.
 */
package com.renretix.location_flows.autocomplete.domain.entities

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place

sealed class ValidationPlace {
    data class AreaIsRequired(val latitude: Double, val longitude: Double) : ValidationPlace()
    object StreetIsRequired : ValidationPlace()
    data class PlaceIsValid(val place: Place) : ValidationPlace()
}
