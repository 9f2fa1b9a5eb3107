package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

/**
 * Stores a searched location in the LocationDataRepository, each kind of search through its own
 * saver.
 */
interface SetLocationSearchedInLocationDataRepository {
    suspend operator fun invoke(locationSearched: LocationSearched)
}
