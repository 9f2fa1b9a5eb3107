/*
 * Decides whether the location flows should start by asking OrchestratorStepRepository whether a
 * point already exists.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository

import javax.inject.Inject

internal class ShouldInitializeLocationFlowsImpl @Inject constructor(
    private val orchestratorStep: OrchestratorStepRepository
) : ShouldInitializeLocationFlows {
    override suspend fun invoke(): Boolean {
        // The result is inverted: if hasPoint() returns true, this returns false, so the flows
        // start only when no point is present.
        return orchestratorStep.hasPoint().not()
    }
}
