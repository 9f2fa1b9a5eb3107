/*
 * Returns true only when the step source allows showing disambiguation matching and the matching
 * repository says verification is required.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.services.repositories.DisambiguateMatchingRepositoryImpl
import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository

/**
 * Should disambiguation matching be shown.
 */
class ShouldDisambiguateMatchingImpl(
    private val orchestratorStepRepository: OrchestratorStepSourceRepository,
    private val disambiguateMatchingRepository: DisambiguateMatchingRepositoryImpl
) : ShouldDisambiguateMatching {

    override suspend operator fun invoke(): Boolean {
        // The && short-circuits, so matchingRequireVerification is never queried when showing is
        // disabled.
        return orchestratorStepRepository.disambiguationMatchingIsEnabledToShow() && disambiguateMatchingRepository.matchingRequireVerification()
    }
}
