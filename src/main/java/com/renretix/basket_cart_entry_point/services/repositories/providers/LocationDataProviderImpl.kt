/*
 * Supplies the current location, preferring one read from the deeplink service router and
 * otherwise building it from the address id, latitude and longitude held in the location
 * repository.
 */
package com.renretix.basket_cart_entry_point.services.repositories.providers

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import u90.AddressRef
import com.renretix.models.models.location.Coordinates
import u90.DeeplinkResult
import u90.LocationInfo

internal class LocationDataProviderImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val locationRepository: LocationDataRepository
) : LocationDataProvider {

    override suspend fun getLocation(): LocationInfo {
        val asServiceDeeplinkRead = deeplinkServiceRouter.readDeeplink(
            deeplink = DEEPLINK_LOCATION,
            clazz = DeeplinkResult::class.java
        )
        // When the router returns null, the fallback reads three separate repository values; a
        // non-null result's addressRef and coordinates are passed through unchanged.
        return asServiceDeeplinkRead?.let {
            LocationInfo(
                addressRef = it.location.addressRef,
                coordinates = it.location.coordinates
            )
        } ?: LocationInfo(
            addressRef = AddressRef(locationRepository.getAddressId()),
            coordinates = Coordinates(
                latitude = locationRepository.getLatitude(),
                longitude = locationRepository.getLongitude()
            ),
        )
    }

    companion object {
        /**
         * Deeplink handed to readDeeplink, whose result is parsed as a DeeplinkResult.
         */
        const val DEEPLINK_LOCATION = "renretix://location/all"
    }
}
