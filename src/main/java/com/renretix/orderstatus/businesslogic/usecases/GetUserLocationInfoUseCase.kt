/*
 * Fetches the user's location info from the repository and hands the result straight to
 * LocationInfoHandler. It returns nothing and keeps no state of its own.
 */
package com.renretix.orderstatus.businesslogic.usecases

import handlers.LocationInfoHandler
import repositories.LocationInfoRepository
import repositories.LocationInfoRepositoryImpl

class GetUserLocationInfoUseCase(
    locationInfoRepository: LocationInfoRepositoryImpl
) {
    private val locationInfoRepository: LocationInfoRepository = locationInfoRepository

    suspend operator fun invoke() {
        LocationInfoHandler.handle(locationInfoRepository.getLocationInfo())
    }
}
