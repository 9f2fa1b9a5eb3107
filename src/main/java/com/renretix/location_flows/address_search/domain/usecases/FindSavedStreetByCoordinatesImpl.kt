/*
 * Finds a saved street for a pair of coordinates. It tries the home address first and then the
 * recently searched list. The result records whether the street came from the recent list, and
 * null means neither source matched.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_core.extensions.toStreet
import com.renretix.location_core.utils.CoordinatesUtil
import com.renretix.location_flows.address_search.domain.entities.StreetByCoordinateResult
import com.renretix.location_flows.core.delivery.extensions.toStreet
import javax.inject.Inject

class FindSavedStreetByCoordinatesImpl @Inject constructor(
    private val getHomeAddressByCoordinates: GetHomeAddressByCoordinates,
    private val getRecentlySearchedAddressById: GetRecentlySearchedAddressById
) : FindSavedStreetByCoordinates {
    override suspend operator fun invoke(latitude: Double, longitude: Double): StreetByCoordinateResult? {
        // When the home address matches, the recent list is never queried and
        // addressExistInRecentList keeps its default.
        val homeAddress = getHomeAddressByCoordinates(latitude, longitude)
        if (homeAddress != null) {
            return StreetByCoordinateResult(
                street = homeAddress.toStreet()
            )
        }else{
            // Recent entries are looked up by an id built from the coordinates. The same
            // coordinates must therefore yield the same id as when the entry was stored.
            val savedStreet = getRecentlySearchedAddressById(
                CoordinatesUtil.buildIdByCoordinates(
                    latitude = latitude,
                    longitude = longitude
                )
            )
            if (savedStreet != null) {
                return StreetByCoordinateResult(
                    street = savedStreet.toStreet(),
                    addressExistInRecentList = true
                )
            }
        }
        // Reached only when neither the home address nor a recent entry matched.
        return null
    }

}
