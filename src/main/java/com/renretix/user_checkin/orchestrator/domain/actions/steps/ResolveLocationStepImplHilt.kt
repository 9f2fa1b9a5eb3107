package com.renretix.user_checkin.orchestrator.domain.actions.steps

import javax.inject.Inject
import com.renretix.user_checkin.orchestrator.domain.repositories.ExternalWrapperRepository
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldInitializeLocationFlows

/**
 * Starts the app's location request when no location point exists yet; the chain goes on once the location changes
 * (the orchestrator's screen follows the location changes). With a point already set it passes to the next step.
 */
internal class ResolveLocationStepImpl @Inject constructor(
    private val shouldInitializeLocationFlows: ShouldInitializeLocationFlows,
    private val externalWrapperRepository: ExternalWrapperRepository,
) : ResolveLocationStep {

    private var nextStep: OrchestratorStep? = null

    override fun setNextStep(nextStep: OrchestratorStep) {
        this.nextStep = nextStep
    }

    override suspend fun resolve() {
        if (shouldInitializeLocationFlows()) {
            externalWrapperRepository.executeUserLocationRequesting()
            return
        }
        nextStep?.resolve()
    }
}
