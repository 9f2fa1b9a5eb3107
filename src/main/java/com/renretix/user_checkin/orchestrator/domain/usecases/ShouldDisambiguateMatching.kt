package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.services.repositories.DisambiguateMatchingRepositoryImpl
import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository

/**
 * What ShouldDisambiguateMatchingImpl serves and its Hilt module binds.
 */
interface ShouldDisambiguateMatching {
    suspend operator fun invoke(): Boolean
}
