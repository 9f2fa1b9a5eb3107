/*
 * Fetches joker offers for the current location. It loads coordinates and a country id through
 * GetLocationParams, stores the coordinates as strings in the location holder, and then asks the
 * repository for offers. It returns null before any of that when no usable location is available.
 */
package com.renretix.joker.businesslogic.usecases

import com.renretix.joker.businesslogic.managers.JokerLocationHolder
import com.renretix.joker.services.repositories.JokerRepository
import jokermodels.GeoPoint
import jokermodels.JokerOffersRequest
import jokermodels.OffersResponse

class GetJokerOffers(
    private val getLocationParams: GetLocationParams,
    private val jokerRepository: JokerRepository,
    private val locationHolder: JokerLocationHolder
) {

    suspend fun fetchOffers(): OffersResponse? {
        val locationParams = getLocationParams.loadLocationParams() ?: return null
        // This is always assigned inside the with block, because that block runs exactly once
        // before the return.
        lateinit var response: OffersResponse

        with(locationParams) {
            val jokerOffersRequest = JokerOffersRequest(
                location = GeoPoint(lat = lat, lng = lng),
                countryId = countryId
            )

            // The holder is updated before the request, so it keeps these coordinates even if
            // getOffers throws.
            locationHolder.setLocation(lat.toString(), lng.toString())
            response = jokerRepository.getOffers(jokerOffersRequest)
        }

        return response
    }
}
