/*
 * Writes the given coordinates into the location flow context repository, latitude first.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository

import javax.inject.Inject

class SetCoordinatesToFlowContextImpl @Inject constructor(
    private val locationFlowContextRepository: LocationFlowContextRepository
) : SetCoordinatesToFlowContext {
    override suspend fun invoke(latitude: Double?, longitude: Double?) {
        // Each nullable value goes through toNotNullable, so the repository setters receive
        // non-null doubles.
        locationFlowContextRepository.setLatitude(latitude.toNotNullable())
        locationFlowContextRepository.setLongitude(longitude.toNotNullable())
    }
}
