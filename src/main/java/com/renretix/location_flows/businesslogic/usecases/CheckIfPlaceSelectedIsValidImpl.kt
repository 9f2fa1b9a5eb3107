/*
 * Checks a selected place in a fixed order, area id first and then street, so a place missing both
 * reports AreaIsRequired; only a place passing both checks is wrapped in PlaceIsValid.
 */
package com.renretix.location_flows.businesslogic.usecases

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.businesslogic.entities.ValidationPlace
import com.renretix.models.extensions.isNull

class CheckIfPlaceSelectedIsValidImpl : CheckIfPlaceSelectedIsValid {
    override fun invoke(place: Place): ValidationPlace {
        return if (place.areaId.isNull()) {
            ValidationPlace.AreaIsRequired
        } else if (place.street.isNullOrEmpty()) {
            ValidationPlace.StreetIsRequired
        } else {
            ValidationPlace.PlaceIsValid(place)
        }
    }
}
