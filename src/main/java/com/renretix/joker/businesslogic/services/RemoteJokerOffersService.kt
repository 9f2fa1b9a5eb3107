/*
 * Gathers the user's email, registration date, app channel, country and coordinates and stores the
 * coordinates in the location holder. It then passes a JokerOffersRequest to the coroutine helper
 * to preload offers and returns the helper's Boolean result.
 */
package com.renretix.joker.businesslogic.services

import com.renretix.commons.properties.AppProperties
import com.renretix.joker.businesslogic.managers.JokerLocationHolder
import com.renretix.joker.entry_point.JokerOffersService
import com.renretix.joker.infrastructure.services.JokerCoroutineHelper
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.joker.JokerOffersRequest

internal class RemoteJokerOffersService(
    private val jokerHelper: JokerCoroutineHelper,
    private val userInfoProvider: UserInfoProvider,
    private val appProperties: AppProperties,
    private val locationDataRepository: LocationDataRepository,
    private val jokerLocationHolder: JokerLocationHolder
) : JokerOffersService {
    override suspend fun preloadOffers(): Boolean {
        val email = userInfoProvider.email
        val date = userInfoProvider.userRegisteredDate
        val appParam = appProperties.appParamId()
        val countryId = locationDataRepository.getCountryId()
        // String templates turn the coordinates into text, so a null coordinate would become the
        // literal text "null" rather than null.
        val latitude = "${locationDataRepository.getLatitude()}"
        val longitude = "${locationDataRepository.getLongitude()}"

        // The coordinates are saved before the request is sent, so the holder is updated even if
        // preloading fails or throws.
        jokerLocationHolder.save(latitude, longitude)

        val jokerRequest = JokerOffersRequest(
            email = email,
            registeredDate = date,
            channel = appParam,
            countryId = countryId,
            latitude = latitude,
            longitude = longitude
        )
        return jokerHelper.preloadOffers(jokerRequest)
    }
}
