package com.renretix.groceries_basket.services.providers

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.models.models.location.Coordinates

class LocationProviderImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val locationDataRepository: LocationDataRepository,
) : LocationProvider {

    /**
     * Asks the location deeplink service first and only reads the repository when that returns
     * null.
     */
    override suspend fun getCoordinates(): Coordinates {
        // The host and path segment together address the current_coordinates location service.
        val url = DeeplinkBuilder().apply {
            host("location")
            path("current_coordinates")
        }.build(false)

        val deeplinkResponse = deeplinkServiceRouter.resolve(url, Coordinates::class.java)
        // Falls back to the stored coordinates when the deeplink yields nothing
        return deeplinkResponse ?: locationDataRepository.getCurrentCoordinates().run {
            // Copies only latitude and longitude from the stored data into a new Coordinates.
            Coordinates(latitude, longitude)
        }
    }

}
