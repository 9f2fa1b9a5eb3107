package com.renretix.qc_category_detail.domain.usecases

import com.renretix.qc_category_detail.data.model.commons.Coordinates
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder

/**
 * GetCurrentLocationUseCase is responsible for retrieving the current location of the user.
 * It first tries to get the location via a deeplink service, and if that fails, it falls back to the location repository.
 */
class GetCurrentLocationUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val deeplinkBuilder: DeeplinkBuilder,
    private val locationDataRepository: LocationDataRepository,
) {
    suspend operator fun invoke(): Coordinates {
        // The builder is injected and reused, so host and path are set again on every call.
        deeplinkBuilder.host(LOCATION_HOST)
        deeplinkBuilder.path(LOCATION_CURRENT_COORDINATES_PATH)

        val url = deeplinkBuilder.build(false)

        // A null route result becomes 0.0/0.0 coordinates, which then go through the same
        // isValid() check.
        val coordinates = deeplinkServiceRouter
            .resolve(url, Coordinates::class.java)
            ?: Coordinates(
                latitude = DEFAULT_COORDINATE_VALUE,
                longitude = DEFAULT_COORDINATE_VALUE
            )

        // The repository values are returned as they are, without an isValid() check.
        return coordinates
            .takeIf { it.isValid() }
            ?: Coordinates(
                latitude = locationDataRepository.latitude,
                longitude = locationDataRepository.longitude
            )
    }

    companion object {
        private const val DEFAULT_COORDINATE_VALUE = 0.0
        private const val LOCATION_HOST = "location"
        private const val LOCATION_CURRENT_COORDINATES_PATH = "current_coordinates"
    }
}
