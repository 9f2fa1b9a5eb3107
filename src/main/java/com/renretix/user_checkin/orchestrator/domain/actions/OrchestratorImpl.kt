/*
 * Runs the onboarding built by the steps setup. Call setup first, because execute does nothing
 * until an onboarding has been stored.
 */
package com.renretix.user_checkin.orchestrator.domain.actions

import com.renretix.user_checkin.orchestrator.domain.actions.setup.DefaultOnboardingStepsSetup
import re2.OnboardingSetup

internal class OrchestratorImpl(
    private val setup: DefaultOnboardingStepsSetup,
) : Orchestrator {
    private var _onboardingSetup: OnboardingSetup? = null

    override suspend fun execute() {
        _onboardingSetup?.execute()
    }

    override suspend fun setup(onFinished: () -> Unit) {
        _onboardingSetup = setup.getOnboarding()
        // Release runs on the freshly fetched onboarding before onFinished fires.
        _onboardingSetup?.release()
        onFinished()
    }
}
