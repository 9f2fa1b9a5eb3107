/*
 * Asks the location feature, through a deeplink service call, whether the user already has
 * addresses, and decodes the reply into InitialLocationStatus.
 */
package com.renretix.user_checkin.on_boarding.services.sources

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.user_checkin.on_boarding.services.models.ExternalDeeplinkServices
import com.renretix.user_checkin.on_boarding.services.models.InitialLocationStatus
import javax.inject.Inject

internal class LocationServicesImpl @Inject constructor(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) : LocationServices {
    override suspend fun initialFlowHasUserAddresses(): Boolean {
        // A null reply from the router yields false.
        return deeplinkServiceRouter
            .invoke(ExternalDeeplinkServices.LOCATION_INITIAL_LOCATION_STATUS, InitialLocationStatus::class.java)
            ?.userHasAddresses == true
    }
}
