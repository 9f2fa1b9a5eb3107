/*
 * Contract for storing a searched location of any subtype as the default location data.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

interface SaveDefaultLocationSearchedData {
    suspend operator fun invoke(locationSearched: LocationSearched)
}
