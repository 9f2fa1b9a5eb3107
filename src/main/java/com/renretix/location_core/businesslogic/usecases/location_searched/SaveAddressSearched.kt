/*
 * Contract for persisting an address search, where only the AddressSearched subtype is accepted.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

interface SaveAddressSearched {
    suspend operator fun invoke(addressSearched: LocationSearched.AddressSearched)
}
