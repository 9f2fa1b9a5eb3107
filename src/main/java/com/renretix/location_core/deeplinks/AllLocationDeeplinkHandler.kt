package com.renretix.location_core.deeplinks

import com.renretix.location_core.businesslogic.usecases.CurrentPointProvider
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink

/**
 * Answers the user's whole location as its callers read it (the carts' currency, the shop lists' and home's
 * parameters): the current point, the selected country with its code and currency, and the search area's id. Null
 * while no country is selected.
 */
@NoHostDeepLink(["//location/all"])
class AllLocationDeeplinkHandler(
    private val locationDataRepository: LocationDataRepository,
    private val getCurrentPoint: CurrentPointProvider,
) : DeeplinkServiceHandler<AllLocationDeeplinkHandler.AllLocation> {
    override suspend fun execute(params: Map<String, String>): AllLocation? {
        val country = locationDataRepository.selectedCountry ?: return null
        return AllLocation(
            Location(
                coordinates = getCurrentPoint.getCurrentPoint(false, false),
                country = Country(country.id, locationDataRepository.countryCode, country.name, locationDataRepository.currency),
                areaId = locationDataRepository.searchArea?.id,
            )
        )
    }

    data class AllLocation(val location: Location)

    data class Location(val coordinates: Coordinates?, val country: Country, val areaId: Long?)

    data class Country(val id: Long, val code: String?, val name: String?, val currency: String)
}
