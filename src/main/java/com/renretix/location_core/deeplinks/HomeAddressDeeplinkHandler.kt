package com.renretix.location_core.deeplinks

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink

/**
 * Answers the user's saved home address by its id, the one member its callers read; null when none is saved.
 */
@NoHostDeepLink(["//location/home_address"])
class HomeAddressDeeplinkHandler(
    private val locationDataRepository: LocationDataRepository,
) : DeeplinkServiceHandler<HomeAddressDeeplinkHandler.HomeAddress> {
    override suspend fun execute(params: Map<String, String>): HomeAddress? =
        locationDataRepository.homeAddress?.let { HomeAddress(it.id) }

    data class HomeAddress(val id: Long?)
}
