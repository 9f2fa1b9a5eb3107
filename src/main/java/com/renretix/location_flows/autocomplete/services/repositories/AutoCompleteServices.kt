/*
 * Looks up autocomplete predictions and place details, adapting remote results into the domain's
 * AddressRepositoryResult. Predictions are scoped by the coordinates and country code read from
 * the flow context. Place lookups store the returned area id through the area repository before
 * the result is mapped to a Place. Errors from the remote source pass through with their original
 * error value.
 */
package com.renretix.location_flows.autocomplete.services.repositories

import autocomplete.AutoCompleteRepository
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity
import com.renretix.location_core.services.repositories.AreaRepositoryImpl
import com.renretix.location_flows.autocomplete.services.sources.remote.AutoCompleteRemoteDataSource
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import predictions.PredictionItem
import com.renretix.location_core.domain.entities.AddressRepositoryResult

/**
 * Implements AutoCompleteRepository by combining the remote data source with the flow context,
 * which supplies search scope, and the area repository, which receives the chosen place's area id.
 */
class AutoCompleteServices(
    private val autoCompleteRemoteDataSource: AutoCompleteRemoteDataSource,
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val areaRepository: AreaRepositoryImpl,
) : AutoCompleteRepository {
    /**
     * Delegates to the remote source, and on success both persists the area id and builds a Place;
     * on failure nothing is saved and the same error is rewrapped.
     */
    override suspend fun getPlaceInformation(placeId: String, query: String): AddressRepositoryResult<Place> {
        return when (val response = autoCompleteRemoteDataSource.getPlaceInformation(placeId, query)) {
            is AddressRepositoryResult.Success -> {
                // A missing area id is saved as an empty string rather than skipped, so every
                // successful lookup triggers a save.
                val saveAreaId = response.value.areaId ?: ""
                // The save runs before the Place is built and returned.
                areaRepository.saveAreaId(saveAreaId)
                // Most fields are copied as they are; the location type name is converted with
                // LocationType.fromValue.
                AddressRepositoryResult.Success(
                    Place(
                        placeId = response.value.placeId,
                        name = response.value.name,
                        updatedAt = response.value.updatedAt,
                        formattedAddress = response.value.formattedAddress,
                        streetNumber = response.value.streetNumber,
                        zoneId = response.value.zoneId,
                        postalCode = response.value.postalCode,
                        latitude = response.value.latitude,
                        longitude = response.value.longitude,
                        countryCode = response.value.countryCode,
                        isDefault = response.value.isDefault,
                        locationType = LocationType.fromValue(response.value.locationTypeName),
                        gatedCommunity = GatedCommunity(
                            id = response.value.locationMetadata?.id ?: "",
                            name = response.value.locationMetadata?.name ?: "",
                        ),
                    ),
                )
            }

            is AddressRepositoryResult.Error -> AddressRepositoryResult.Error(response.error)
        }
    }

    /**
     * Predictions are scoped by the context's current coordinates and country; the remote result
     * is returned as is.
     */
    override suspend fun getPredictions(query: String): AddressRepositoryResult<List<PredictionItem>> {
        val coordinates = locationFlowContextRepository.coordinates
        // If no country info is available, countryCode is null and the remote call is made without
        // a country filter value.
        val countryCode = locationFlowContextRepository.getCountryInfo()?.code
        return autoCompleteRemoteDataSource.getPredictions(
            query = query,
            countryCode = countryCode,
            coordinates = coordinates,
        )
    }
}
