/*
 * Implements GetChainResponsibilityType by handing the call straight to ExperimentsRepository, so
 * the returned type depends entirely on that repository's lookup.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.domain.entities.ChainResponsibilityType
import com.renretix.user_checkin.orchestrator.domain.repositories.ExperimentsRepository

import javax.inject.Inject

internal class GetChainResponsibilityTypeImpl @Inject constructor(
    private val experimentsRepository: ExperimentsRepository
) : GetChainResponsibilityType {
    /**
     * Each call goes to the repository again, because nothing is cached here.
     */
    override suspend operator fun invoke(): ChainResponsibilityType =
        experimentsRepository.getChainResponsibilityType()
}
