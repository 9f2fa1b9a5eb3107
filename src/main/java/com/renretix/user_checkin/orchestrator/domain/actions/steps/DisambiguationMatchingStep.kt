package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisambiguateMatching
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow

/**
 * What DisambiguationMatchingStepImpl serves and its Hilt module binds.
 */
interface DisambiguationMatchingStep {
    suspend fun resolve()
}
