/*
 * Classifies a SearchLocation, with a missing area id taking priority over a missing street name;
 * only a location that has both is wrapped as valid.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.location_flows.core.domain.entities.ValidationPlace
import com.renretix.models.extensions.isNull
import javax.inject.Inject

class CheckIfSearchLocationDataIsValidImpl @Inject constructor(): CheckIfSearchLocationDataIsValid {
    override fun invoke(searchLocation: SearchLocation): ValidationPlace {
        // Because this is checked first, a location lacking both area and street yields
        // AreaIsRequired with its coordinates.
        return if (searchLocation.areaId.isNull()) {
            ValidationPlace.AreaIsRequired(
                searchLocation.latitude.toNotNullable(),
                searchLocation.longitude.toNotNullable()
            )
        } else if (searchLocation.street.name.isNullOrEmpty()) {
            // A street name of only spaces is neither null nor empty, so it passes.
            ValidationPlace.StreetIsRequired
        } else {
            ValidationPlace.SearchLocationIsValid(searchLocation)
        }
    }
}
