package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldShowDynamicOnboarding
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow

/**
 * What DynamicOnboardingStepImpl serves and its Hilt module binds.
 */
interface DynamicOnboardingStep {
    suspend fun resolve()
}
