/*
 * Picks the next orchestrator task: Coordinates2 when the country repository already holds a
 * country, otherwise DeeplinkCoordinates.
 */
package com.renretix.irl.domain.useCases.orchestrator

import com.renretix.irl.domain.services.repositories.orchestrator.implementations.CountryRepositoryImpl
import countryrepository.CountryRepository

class ResolveOrchestratorFlowImpl(
    countryRepository: CountryRepositoryImpl
) : InitCartUseCase {

    private val countryRepository: CountryRepository = countryRepository

    override suspend fun resolveFlow():ExecutableTask {
        // The cast always succeeds because the field is only ever set from a CountryRepositoryImpl
        // argument.
        return if ((countryRepository as CountryRepositoryImpl).hasCountry()) {
            ExecutableTask.Coordinates2
        } else {
            ExecutableTask.DeeplinkCoordinates
        }
    }
}
