/*
 * Contract for persisting a manually entered search, where only the ManualSearched subtype is
 * accepted.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

interface SaveManualSearched {
    suspend operator fun invoke(locationSearched: LocationSearched.ManualSearched)
}
