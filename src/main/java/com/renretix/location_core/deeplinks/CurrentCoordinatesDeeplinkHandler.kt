package com.renretix.location_core.deeplinks

import com.renretix.location_core.businesslogic.usecases.CurrentPointProvider
import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink

/**
 * Answers the user's current point: the location data's point, else the last used address' coordinates (unexpired or
 * not, as location_core reads the current place). Null when neither is known.
 */
@NoHostDeepLink(["//location/current_coordinates"])
class CurrentCoordinatesDeeplinkHandler(
    private val getCurrentPoint: CurrentPointProvider,
) : DeeplinkServiceHandler<Coordinates> {
    override suspend fun execute(params: Map<String, String>): Coordinates? =
        getCurrentPoint.getCurrentPoint(false, false)
}
