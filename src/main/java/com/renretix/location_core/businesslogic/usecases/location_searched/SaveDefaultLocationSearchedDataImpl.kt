/*
 * Copies a searched location into the location data repository as the current selection: country,
 * city, latitude, longitude and the last search type.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched

import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import javax.inject.Inject

class SaveDefaultLocationSearchedDataImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository
) : SaveDefaultLocationSearchedData {
    override suspend operator fun invoke(locationSearched: LocationSearched) {
        // A null country is skipped, so the previously selected country stays in place, while city
        // is always set.
        locationSearched.country?.let {
            locationDataRepository.setSelectedCountry(it)
        }
        locationDataRepository.setSelectedCity(locationSearched.city)

        locationDataRepository.setLatitude(locationSearched.coordinates.latitude)
        locationDataRepository.setLongitude(locationSearched.coordinates.longitude)
        // The search type is reset to NONE whatever kind of search produced the location.
        locationDataRepository.setLastSearchTpe(SearchType.NONE)
    }
}
