/*
 * Records and reads whether the user has saved addresses. save fetches the user's addresses for
 * the flow's country and stores only whether that list was non-empty. get reads the stored DTO
 * back and maps it to the domain entity.
 */
package com.renretix.location_flows.core.services.repositories

import com.renretix.location_core.businesslogic.usecases.GetUserAddresses
import com.renretix.location_flows.core.domain.entities.InitialLocationState
import com.renretix.location_flows.core.domain.repositories.InitialLocationStateRepository
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.services.extensions.toDomain
import com.renretix.location_flows.core.services.models.InitialLocationStateDto
import com.renretix.location_flows.core.services.sources.local.InitialLocationStateDataSource
import javax.inject.Inject

public class InitialLocationStateRepositoryImpl @Inject constructor(
    private val getUserAddresses: GetUserAddresses,
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val initialLocationStateDataSource: InitialLocationStateDataSource
) : InitialLocationStateRepository {

    override suspend fun get(): InitialLocationState {
        return initialLocationStateDataSource.get().toDomain()
    }

    override suspend fun save() {
        // A null response is treated as an empty list, so the flag is saved as false. The country
        // id is 0 when no draft country is set.
        val addressesResponse = getUserAddresses(locationFlowContextRepository.countryId).orEmpty()
        initialLocationStateDataSource.save(
            InitialLocationStateDto(
                userHasAddresses = addressesResponse.isNotEmpty()
            )
        )
    }
}
