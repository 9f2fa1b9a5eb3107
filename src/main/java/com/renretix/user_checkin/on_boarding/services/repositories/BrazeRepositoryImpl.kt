package com.renretix.user_checkin.on_boarding.services.repositories

import com.renretix.user_checkin.on_boarding.domain.repositories.BrazeRepository
import com.renretix.user_checkin.on_boarding.services.sources.BrazeDataSource
import com.renretix.user_checkin.on_boarding.services.sources.LocationServices
import javax.inject.Inject

internal class BrazeRepositoryImpl @Inject constructor(
    private val brazeDataSource: BrazeDataSource,
    private val locationDeeplinkServices: LocationServices,
) : BrazeRepository {
    /**
     * Short-circuits: the user-address check runs only when the location is allowed (a logged user with the
     * location-to-Braze flag on), and addresses in the initial flow block the send.
     */
    override suspend fun shouldSendLocationToBraze() = brazeDataSource.isLocationAllowed() &&
            !locationDeeplinkServices.initialFlowHasUserAddresses()

    private suspend fun BrazeDataSource.isLocationAllowed(): Boolean = userIsLogged() && isFwfEnabled()
}
