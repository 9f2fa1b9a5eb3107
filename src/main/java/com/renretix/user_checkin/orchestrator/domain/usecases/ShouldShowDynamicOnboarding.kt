/*
 * Decides whether dynamic onboarding is shown, consulting the dynamic services only when the
 * orchestrator's step data source is disabled.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository
import com.renretix.user_checkin.orchestrator.services.sources.UserCheckInDynamicServicesImpl
import dynamiconboarding.ShouldShowDynamicOnboardingResult

class ShouldShowDynamicOnboarding(
    private val orchestratorStepRepository: OrchestratorStepSourceRepository,
    private val userCheckInDynamicServices: UserCheckInDynamicServicesImpl,
) {
    suspend fun shouldShow(): ShouldShowDynamicOnboardingResult = if (orchestratorStepRepository.isStepDataSourceDisabled()) {
        val enableShowDynamicOnboarding = userCheckInDynamicServices.isAwarenessEnabledToShown()
        if (enableShowDynamicOnboarding) {
            // Stored step data is reset only when the answer will be true; a false answer leaves
            // it untouched.
            orchestratorStepRepository.resetStepData()
        }

        ShouldShowDynamicOnboardingResult(enableShowDynamicOnboarding)
    } else {
        // An enabled step data source always yields false without calling the dynamic services.
        ShouldShowDynamicOnboardingResult(false)
    }
}
