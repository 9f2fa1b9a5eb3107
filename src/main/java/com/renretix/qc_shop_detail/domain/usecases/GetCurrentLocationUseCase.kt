/*
 * Returns the current coordinates, first by resolving a location deeplink built from a fixed host
 * and path through the deeplink service router. It then reads latitude and longitude from the
 * location provider when that answer is absent or fails its validity check.
 */
package com.renretix.qc_shop_detail.domain.usecases

import com.renretix.location_core.services.repositories.LocationDataRepository
import com.renretix.qc_shop_detail.data.model.commons.Coordinates
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import locationdata.LocationProvider

/**
 * Resolves the current coordinates through the location deeplink service, falling back to the
 * [LocationDataRepository] when they are missing or invalid.
 */
public class GetCurrentLocationUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val deeplinkBuilder: DeeplinkBuilder,
    locationDataRepository: LocationDataRepository,
) {
    private val locationDataRepository: LocationProvider = locationDataRepository

    public suspend operator fun invoke(): Coordinates {
        val location = deeplinkBuilder
            .host(LOCATION_HOST)
            .path(LOCATION_CURRENT_COORDINATES_PATH)
            .build(false)
            .let {
                // A null resolution is replaced by coordinates of 0.0, 0.0, which then go through
                // the same validity check.
                return@let deeplinkServiceRouter.resolve(it, Coordinates::class.java)
            }
            ?: Coordinates(DEFAULT_COORDINATE_VALUE, DEFAULT_COORDINATE_VALUE)

        // Only an invalid location triggers the fallback; a valid one is returned exactly as
        // resolved.
        if (!location.isValid()) {
            val lat = locationDataRepository.getLatitude()
            val lng = locationDataRepository.getLongitude()
            return Coordinates(lat, lng)
        }
        return location
    }

    private companion object {
        private const val DEFAULT_COORDINATE_VALUE = 0.0
        private const val LOCATION_HOST = "location"
        private const val LOCATION_CURRENT_COORDINATES_PATH = "current_coordinates"
    }
}
