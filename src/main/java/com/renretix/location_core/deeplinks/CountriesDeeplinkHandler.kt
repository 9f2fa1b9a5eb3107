package com.renretix.location_core.deeplinks

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink

/**
 * Answers the countries the app serves, as the location data stored them at start; null when none are stored yet.
 */
@NoHostDeepLink(["//location/countries"])
class CountriesDeeplinkHandler(
    private val locationDataRepository: LocationDataRepository,
) : DeeplinkServiceHandler<CountriesDeeplinkHandler.Countries> {
    override suspend fun execute(params: Map<String, String>): Countries? =
        locationDataRepository.availableCountries?.let { Countries(it.values.toList()) }

    data class Countries(val countries: List<Country>)
}
