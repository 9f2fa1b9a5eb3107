/*
 * Reads the initial location state by delegating straight to the repository, with no caching or
 * mapping.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.location_flows.core.domain.entities.InitialLocationState
import com.renretix.location_flows.core.domain.repositories.InitialLocationStateRepository

import javax.inject.Inject

class GetInitialLocationStateImpl @Inject constructor(
    private val initialLocationStateRepository: InitialLocationStateRepository
) : GetInitialLocationState {
    override suspend fun invoke(): InitialLocationState {
        // Any exception from the repository reaches the caller unchanged.
        return initialLocationStateRepository.get()
    }
}
