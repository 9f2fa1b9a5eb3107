/*
 * Asks the user location aggregator for location context at the given coordinates and checks that
 * a successful result is complete before handing it on.
 */
package com.renretix.location_core.domain.usecases

import com.renretix.models.models.location.Coordinates
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import com.renretix.location_core.domain.repositories.UserLocationAggregator
import com.renretix.location_core.domain.entities.LocationContextData

class GetUnifiedLocationAndAddressData(
    private val userLocationAggregatorRepository: UserLocationAggregator,
) {

    suspend operator fun invoke(
        coordinates: Coordinates,
    ): AddressRepositoryResult<LocationContextData> {
        val result = userLocationAggregatorRepository.getUserLocation(coordinates
        )
        return if (result is AddressRepositoryResult.Success) {
            val locationData = result.data
            // Location data without an address or without coordinates counts as an error
            if (locationData.addressInfo?.address == null) {
                // Both incomplete cases build an Error with a null error value, so the result does
                // not say which field was missing.
                AddressRepositoryResult.Error(error = null)
            } else if (locationData.coordinates == null) {
                AddressRepositoryResult.Error(error = null)
            } else {
                AddressRepositoryResult.Success(locationData)
            }
        } else {
            // Any result other than Success is returned unchanged and keeps its own error value.
            result
        }
    }
}
