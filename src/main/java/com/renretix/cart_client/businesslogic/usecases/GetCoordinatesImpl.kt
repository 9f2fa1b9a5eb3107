/*
 * Asks the deeplink service router for the current coordinates and returns them only when both
 * latitude and longitude are non-zero, and otherwise returns null. The result is a new Coordinates
 * built from the router's values, so the cart use cases treat null as a missing location.
 */
package com.renretix.cart_client.businesslogic.usecases

import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

/**
 * Implementation of GetCoordinates to get coordinates
 */
internal class GetCoordinatesImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) : GetCoordinates {

    override suspend operator fun invoke(): Coordinates? {
        return deeplinkServiceRouter(
            deeplink = COORDINATES_DEEPLINK,
            responseType = Coordinates::class.java,
        ).let { deeplinkCoordinates ->
            // A zero latitude or longitude counts as no coordinates
            if (deeplinkCoordinates != null &&
                deeplinkCoordinates.latitude != ZERO &&
                deeplinkCoordinates.longitude != ZERO
            ) {
                Coordinates(
                    deeplinkCoordinates.latitude,
                    deeplinkCoordinates.longitude,
                )
            } else {
                null
            }
        }
    }

    private companion object {
        private const val COORDINATES_DEEPLINK = "renretix://location/current_coordinates"
        /**
         * The check uses exact inequality, so a value like 0.0001 still counts as valid
         * coordinates.
         */
        private const val ZERO = 0.0
    }
}
