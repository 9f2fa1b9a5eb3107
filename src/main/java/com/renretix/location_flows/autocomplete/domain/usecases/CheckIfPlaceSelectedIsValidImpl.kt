/*
 * Classifies a selected place as usable, as lacking a street, or as lacking an area, so callers
 * can react to exactly what is missing.
 */
package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.autocomplete.domain.entities.ValidationPlace
import com.renretix.location_flows.autocomplete.domain.entities.ValidationPlace.AreaIsRequired
import com.renretix.location_flows.autocomplete.domain.entities.ValidationPlace.PlaceIsValid
import com.renretix.location_flows.autocomplete.domain.entities.ValidationPlace.StreetIsRequired
import com.renretix.models.extensions.isNull
import javax.inject.Inject

internal class CheckIfPlaceSelectedIsValidImpl @Inject constructor() : CheckIfPlaceSelectedIsValid {
    override fun invoke(place: Place): ValidationPlace {
        return when {
            // The area is checked first: a place with an areaId but a blank street yields
            // StreetIsRequired, and one without an areaId yields AreaIsRequired whatever its
            // street.
            !place.areaId.isNull() -> {
                when {
                    // isNullOrEmpty treats both null and "" as missing, while a street of " "
                    // still counts as present and passes.
                    place.street.isNullOrEmpty() -> StreetIsRequired
                    else -> PlaceIsValid(place)
                }
            }

            else -> {
                // Both coordinates go through toNotNullable, so AreaIsRequired is built from the
                // place's possibly nullable latitude and longitude.
                AreaIsRequired(
                    latitude = place.latitude.toNotNullable(),
                    longitude = place.longitude.toNotNullable()
                )
            }
        }
    }
}
