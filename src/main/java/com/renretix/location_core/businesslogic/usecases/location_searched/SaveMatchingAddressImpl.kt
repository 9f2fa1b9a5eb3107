/*
 * Saves a matched address by repacking its address, city and country as an address search for the
 * address-saving use case, then tracks the match.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.tracking.LocationTracking

internal class SaveMatchingAddressImpl(
    private val saveAddressSearched: SaveAddressSearched,
    private val locationTracking: LocationTracking,
) : SaveMatchingAddress {
    override suspend operator fun invoke(matchingAddressSearch: LocationSearched.MatchingAddressSearched) {
        // Storing is delegated, so a matched address is saved the same way as a chosen one.
        saveAddressSearched(
            LocationSearched.AddressSearched(
                address = matchingAddressSearch.address,
                city = matchingAddressSearch.city,
                country = matchingAddressSearch.country
            )
        )
        // Sent after the save, so the tracked area is the one stored for the matched address.
        locationTracking.trackLocationMatching()
    }
}
