package com.renretix.groceries_webview_common.businesslogic.usecase.webview_setup

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.models.extensions.orZero
import websitemodels.Coordinates

/**
 * This use-case calls the location service to
 * obtain the coordinates required to build the URL
 */
class GetCurrentCoordinatesUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {
    @Throws(IllegalStateException::class)
    suspend operator fun invoke(): Coordinates? {
        // build(false) produces the location deeplink the router resolves to the current
        // coordinates service.
        val url = DeeplinkBuilder()
            .host("location")
            .path("current_coordinates").build(false)
        return deeplinkServiceRouter.requestService(url, Coordinates::class.java).run {
            // A missing result or one at 0.0, 0.0 is not a usable location
            if ((this?.latitude().orZero() == 0.0) && (this?.longitude().orZero() == 0.0)) {
                // Only the exact pair 0.0, 0.0 is rejected; a single zero coordinate on one axis
                // still passes.
                throw IllegalStateException("Invalid Coordinates 0.0, 0.0")
            }
            this
        }
    }
}
