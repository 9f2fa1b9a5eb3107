/*
 * Looks up the country code through the location repository and stores it in the shared
 * CountryCodeHolder.
 */
package com.renretix.chat.businesslogic.usecases

import com.renretix.chat.services.repositories.location.LocationInfoRepository
import com.renretix.chat.services.repositories.location.UserLocationDataRepositoryImpl
import com.renretix.chat.data.manager.CountryCodeHolder

class GetCountryCodeUseCase(
    locationInfoRepository: UserLocationDataRepositoryImpl
) {

    private val locationInfoRepository: LocationInfoRepository = locationInfoRepository

    suspend fun getCountryCode() {
        // Nothing is returned, so the fetched code is only reachable through CountryCodeHolder.
        CountryCodeHolder.setCountryCode(locationInfoRepository.getCountryCode())
    }
}
