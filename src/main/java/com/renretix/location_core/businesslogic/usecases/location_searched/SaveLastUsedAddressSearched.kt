/*
 * Contract for persisting a search taken from a previously used address, accepting only that
 * subtype.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

interface SaveLastUsedAddressSearched {
    suspend operator fun invoke(locationSearched: LocationSearched.LastUsedAddressSearched)
}
