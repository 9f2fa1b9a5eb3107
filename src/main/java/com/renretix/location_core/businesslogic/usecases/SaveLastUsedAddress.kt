/*
 * Contract for persisting a searched location as the last used address.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

interface SaveLastUsedAddress {
    suspend operator fun invoke(locationSearched: LocationSearched)
}
