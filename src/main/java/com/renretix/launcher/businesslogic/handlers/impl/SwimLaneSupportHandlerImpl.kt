/*
 * Converts legacy Swimlane lists into SwimLane domain entities. Each call reads the country code
 * and currency from the location repository and passes both to the collection conversion.
 */
package com.renretix.launcher.businesslogic.handlers.impl

import com.renretix.launcher.businesslogic.entities.SwimLane
import com.renretix.launcher.businesslogic.handlers.SwimLaneSupportHandler
import com.renretix.launcher.extensions.asSwimLaneDomainCollection
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.shop.Swimlane

@Deprecated(message = "support legacy swimLane model")
internal class SwimLaneSupportHandlerImpl(
    private val locationDataRepository: LocationDataRepository
) : SwimLaneSupportHandler {
    override fun map(
        swimLanes: List<Swimlane>
    ):  List<SwimLane> {
        // A missing country code becomes an empty string, while the currency is passed on as
        // returned.
        return swimLanes.asSwimLaneDomainCollection(
            countryCode = locationDataRepository.getCountryCode().orEmpty(),
            currency = locationDataRepository.getCurrency()
        )
    }
}
