/*
 * Holds the result of checking a place: the area is missing, the street is missing, or the place
 * is valid.
 */
package com.renretix.location_flows.businesslogic.entities

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.businesslogic.vo.SearchLocation

sealed class ValidationPlace {
    object AreaIsRequired: ValidationPlace()
    object StreetIsRequired: ValidationPlace()

    data class PlaceIsValid(
        val place: Place
    ) : ValidationPlace()

    /**
     * A valid result carries either a Place or a SearchLocation, so receivers check the subtype to
     * read the payload.
     */
    data class SearchLocationIsValid(
        val searchLocation: SearchLocation
    ) : ValidationPlace()
}
