/*
 * Applies the same area-then-street checks as the place validator, but reads the street from a
 * nested name and wraps a passing value in SearchLocationIsValid.
 */
package com.renretix.location_flows.businesslogic.usecases

import com.renretix.location_flows.businesslogic.entities.ValidationPlace
import com.renretix.location_flows.businesslogic.vo.SearchLocation
import com.renretix.models.extensions.isNull

/**This class checks if the search location data is valid. */
class CheckIfSearchLocationDataIsValidImpl : CheckIfSearchLocationDataIsValid {
    override fun invoke(searchLocation: SearchLocation): ValidationPlace {
        return if (searchLocation.areaId.isNull()) {
            ValidationPlace.AreaIsRequired
        } else if (searchLocation.street.name.isNullOrEmpty()) {
            ValidationPlace.StreetIsRequired
        } else {
            ValidationPlace.SearchLocationIsValid(searchLocation)
        }
    }
}
