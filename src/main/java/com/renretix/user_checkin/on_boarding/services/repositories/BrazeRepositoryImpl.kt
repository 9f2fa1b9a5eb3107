package com.renretix.user_checkin.on_boarding.services.repositories

import com.renretix.user_checkin.core.services.repositories.LocationServiceRepository
import ne2.BrazeSdkDataSource
import com.renretix.user_checkin.on_boarding.domain.repositories.BrazeRepository

internal class BrazeRepositoryImpl(
    private val brazeDataSource: BrazeSdkDataSource,
    private val locationDeeplinkServices: LocationServiceRepository,
) : BrazeRepository {
    /**
     * Short-circuits: the user-address check runs only when the location is allowed, and addresses
     * in the initial flow block the send.
     */
    override suspend fun shouldSendLocationToBraze() = brazeDataSource.isLocationAllowed() &&
            !locationDeeplinkServices.initialFlowHasUserAddresses()
}
