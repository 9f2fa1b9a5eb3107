/*
 * Looks up the current location by resolving a fixed internal deeplink into an AllLocationDto and
 * copying its country and address fields into LocationInfo.
 */
package com.renretix.dish_stories.infrastructure.services

import com.renretix.dish_stories.infrastructure.dtos.location.AllLocationDto
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.dish_stories.businesslogic.contracts.LocationService
import com.renretix.dish_stories.businesslogic.models.LocationInfo

internal class DeeplinkLocationService(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) : LocationService {
    override suspend fun getLocationInfo(): LocationInfo? {
        val url = DEEPLINK + PATH
        // Any missing piece, whether the whole result, its country or its address, ends the lookup
        // with null instead of a partial LocationInfo.
        val result: AllLocationDto = deeplinkServiceRouter.resolve(url, AllLocationDto::class.java) ?: return null

        val country = result.location.country ?: return null
        val address = result.location.address ?: return null
        return LocationInfo(
            countryCode = country.countryCode,
            latitude = address.latitude,
            longitude = address.longitude,
            vertical = country.vertical,
            zoneId = country.zoneId
        )
    }

    private companion object {
        private const val DEEPLINK = "renretix://"
        private const val PATH = "location/all"
    }

}
