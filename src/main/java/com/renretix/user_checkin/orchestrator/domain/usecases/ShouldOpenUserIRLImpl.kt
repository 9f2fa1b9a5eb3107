/*
 * Answers ShouldOpenUserIRL by returning the repository's userIrlEnabledToShow result directly,
 * with no further conditions.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository

import javax.inject.Inject

internal class ShouldOpenUserIRLImpl @Inject constructor(
    private val orchestratorStep: OrchestratorStepRepository
) : ShouldOpenUserIRL {
    override suspend operator fun invoke(): Boolean {
        return orchestratorStep.userIrlEnabledToShow()
    }
}
