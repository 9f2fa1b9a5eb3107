/*
 * Contract for persisting a search that matched an address, accepting only
 * MatchingAddressSearched.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

interface SaveMatchingAddress {
    suspend operator fun invoke(locationSearched: LocationSearched.MatchingAddressSearched)
}
