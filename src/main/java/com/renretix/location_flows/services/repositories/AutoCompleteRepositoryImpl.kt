/*
 * Serves autocomplete through a remote data source, adding the country code to prediction requests
 * and, when asked, a position from the location data repository.
 */
package com.renretix.location_flows.services.repositories

import android.util.Log
import com.renretix.location_core.utils.CoordinatesUtil
import com.renretix.location_flows.services.datasource.AutoCompleteRemoteDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates

class AutoCompleteRepositoryImpl(
    private val autoCompleteRemoteDataSource: AutoCompleteRemoteDataSource,
    private val locationDataRepository: LocationDataRepository
) : AutoCompleteRepository {

    /**
     * Reads the current coordinates; if that throws a NullPointerException or gives a value
     * CoordinatesUtil rejects as a point, it uses the selected city's latitude and longitude
     * instead, and returns null when there is no selected city.
     */
    private fun getCurrentCoordinates(): Coordinates? {
        var coordinates: Coordinates? = null
        try {
            coordinates = locationDataRepository.getCurrentCoordinates()
        } catch (e: NullPointerException) {
            Log.e(this.javaClass.simpleName, "Location coordinates not available", e)
        } finally {
            // Fall back to the selected city's position when no valid current position is known
            if (!CoordinatesUtil.isAPoint(coordinates)) {
                coordinates = locationDataRepository.getSelectedCity()?.let { Coordinates(it.latitude, it.longitude) }
            }
        }
        return coordinates
    }

    override suspend fun getPlaceInformation(placeId: String) = autoCompleteRemoteDataSource.getPlaceInformation(placeId)

    /**
     * Coordinates are computed only when withCurrentCoordinates is true; otherwise null is passed
     * and the country code is sent alone.
     */
    override suspend fun getPredictions(input: String, withCurrentCoordinates: Boolean)  = autoCompleteRemoteDataSource.getPredictions(
        input = input,
        coordinates = if (withCurrentCoordinates) getCurrentCoordinates() else null,
        country = locationDataRepository.getCountryCode()
    )
}
