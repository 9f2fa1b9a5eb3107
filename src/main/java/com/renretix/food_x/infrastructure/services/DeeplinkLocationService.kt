/*
 * Fetches delivery location data through deeplinks and maps it to the app's models, returning null
 * whenever a needed part is missing.
 */
package com.renretix.food_x.infrastructure.services

import com.renretix.food_x.infrastructure.dtos.location.AllLocationDto
import com.renretix.food_x.infrastructure.dtos.location.HomeAddressDto
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import contracts.LocationService2
import models.DeliveryLocation

class DeeplinkLocationService(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) : LocationService2 {
    override suspend fun getHomeAddressId(): Long? {
        // A null answer from the router yields a null id.
        return deeplinkServiceRouter(
            "renretix://location/home_address",
            HomeAddressDto::class.java
        )?.id
    }

    override suspend fun getLocationInfo(): DeliveryLocation? {
        val locationInfo = deeplinkServiceRouter(
            "renretix://location/all",
            AllLocationDto::class.java
        ) ?: return null

        // Without a country or coordinates no DeliveryLocation is built, so a missing value in
        // either one counts as no location.
        val country = locationInfo.location.country ?: return null
        val coordinates = locationInfo.location.coordinates ?: return null

        // The arguments are positional: country id, latitude, longitude, then country code, name
        // and locale.
        return DeliveryLocation(
            country.id,
            coordinates.latitude,
            coordinates.longitude,
            country.code,
            country.name,
            country.locale
        )
    }
}
