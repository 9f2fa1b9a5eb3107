/*
 * Serves LocationRepository by delegating location and initial-address queries to the deeplink
 * services and the matched-address validation flag to the matching resolution use case. Each call
 * suspends, and each result may be null.
 */
package com.renretix.user_checkin.core.services.repositories

import com.renretix.location_core.businesslogic.usecases.MatchingResolutionUseCase
import com.renretix.user_checkin.core.services.sources.deeplinks.LocationDeeplinkServices
import kotlin.jvm.internal.f_2
import com.renretix.commons.location.locationservices.LocationResult
import com.renretix.servicecore.repositories.LocationRepository

class LocationServiceRepository(
    private val locationDeeplinkServices: LocationDeeplinkServices,
    private val getMatchingResolution: MatchingResolutionUseCase
) : LocationRepository {

    override suspend fun getLocation(): LocationResult? {
        // Gives null when there is no deeplink response, otherwise the location it carries.
        return locationDeeplinkServices.fetchLocationResolution()?.location()
    }

    override suspend fun initialFlowHasUserAddresses(): Boolean? {
        return locationDeeplinkServices.initialFlowHasUserAddresses()
    }

    override suspend fun mustValidateMatchedAddress(): Boolean? {
        // The nullable mustValidate result from the use case is passed through f_2.p before it is
        // returned.
        return f_2.p(getMatchingResolution.execute()?.mustValidate())
    }
}
