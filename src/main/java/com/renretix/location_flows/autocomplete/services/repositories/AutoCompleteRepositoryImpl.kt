/*
 * Fetches place details and autocomplete predictions from a remote data source, shaping requests
 * with context from the location-flow repository. Place lookups pass a failure's error through
 * unchanged. On success, they record the place's area-matching type in the area repository before
 * mapping the result to a domain Place. Prediction requests carry the context country code and,
 * optionally, bias coordinates chosen from the current location or the selected city.
 */
package com.renretix.location_flows.autocomplete.services.repositories

import android.util.Log
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.utils.CoordinatesUtil
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.autocomplete.domain.repository.AutoCompleteRepository
import com.renretix.location_flows.autocomplete.services.sources.remote.AutoCompleteRemoteDataSource
import com.renretix.location_flows.autocomplete.services.sources.remote.models.PlaceResult
import com.renretix.location_flows.core.delivery.extensions.toDomainEntity
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.models.models.location.Coordinates
import javax.inject.Inject

class AutoCompleteRepositoryImpl @Inject constructor(
    private val autoCompleteRemoteDataSource: AutoCompleteRemoteDataSource,
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val areaRepository: AreaRepository
) : AutoCompleteRepository {
    override suspend fun getPlaceInformation(placeId: String): Result<Place> =
        when (val placeResultNetwork = autoCompleteRemoteDataSource.getPlaceInformation(placeId)) {
            is Result.Success -> handleResultSuccess(placeResultNetwork.value)
            is Result.Failure -> Result.Failure(placeResultNetwork.error)
        }

    override suspend fun getPredictions(
        input: String,
        withCurrentCoordinates: Boolean
    ): Result<List<Prediction>> {
        // When withCurrentCoordinates is false no location is read and null is sent. The country
        // code sent may also be null when the context has no country.
        val currentCoordinates = if (withCurrentCoordinates) getCurrentCoordinates() else null
        return autoCompleteRemoteDataSource.getPredictions(
            input,
            locationFlowContextRepository.country?.code,
            currentCoordinates,
        )
    }

    /**
     * return the coordinates to use in predictions. Priority:
     * 1. CurrentLocation
     * 2. User select city location
     */
    private fun getCurrentCoordinates(): Coordinates? {
        var currentCoordinates: Coordinates? = null
        try {
            // Reading the coordinates may throw NullPointerException. That exception is logged,
            // and the value stays null so the finally block can fall back to the city.
            currentCoordinates = locationFlowContextRepository.coordinates
        } catch (ex: NullPointerException) {
            Log.e(
                AutoCompleteRepositoryImpl::class.java.simpleName,
                "Location coordinates not available",
                ex
            )
        } finally {
            // The fallback also runs when the read succeeded but isAPoint rejects the value. If no
            // city is set, the result becomes null, so callers may receive no coordinates at all.
            if (!CoordinatesUtil.isAPoint(currentCoordinates)) {
                currentCoordinates = locationFlowContextRepository.city?.let {
                    Coordinates(
                        it.latitude,
                        it.longitude
                    )
                }
            }
        }
        return currentCoordinates
    }

    private fun handleResultSuccess(placeResultNetwork: PlaceResult): Result<Place> {
        // A missing areaMatchingType is replaced before storing. This side effect happens on every
        // successful lookup, before the mapped Place is returned.
        areaRepository.setAreaResolution(placeResultNetwork.areaMatchingType?: "")
        return Result.Success(placeResultNetwork.toDomainEntity())
    }
}
