package com.renretix.user_checkin.orchestrator.domain.actions

import javax.inject.Inject
import com.renretix.user_checkin.orchestrator.domain.actions.steps.FinishOnBoardingStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.OrchestratorStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.ResolveLocationStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.SelectionCountryStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.StartOnBoardingStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserIntelStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserLoginStep
import com.renretix.user_checkin.orchestrator.domain.entities.ChainResponsibilityType
import com.renretix.user_checkin.orchestrator.domain.usecases.GetChainResponsibilityType

/**
 * The check-in's chain of responsibility, in the version the app's Hilt graph builds: setup links the steps in the
 * order the chain type gives (the IRL-first experiment puts the sign-in right after the start), execute runs the chain
 * from its start until a step ends it.
 */
internal class OrchestratorImpl @Inject constructor(
    private val startOnBoardingStep: StartOnBoardingStep,
    private val selectionCountryStep: SelectionCountryStep,
    private val userLoginStep: UserLoginStep,
    private val resolveLocationStep: ResolveLocationStep,
    private val userIntelStep: UserIntelStep,
    private val finishOnBoardingStep: FinishOnBoardingStep,
    private val getChainResponsibilityType: GetChainResponsibilityType,
) : Orchestrator {

    override suspend fun setup(action: () -> Unit) {
        val chain: List<OrchestratorStep> = when (getChainResponsibilityType()) {
            ChainResponsibilityType.FirstIRL -> listOf(
                startOnBoardingStep, userLoginStep, selectionCountryStep, resolveLocationStep, userIntelStep, finishOnBoardingStep
            )
            ChainResponsibilityType.Default -> listOf(
                startOnBoardingStep, selectionCountryStep, resolveLocationStep, userLoginStep, userIntelStep, finishOnBoardingStep
            )
        }
        chain.zipWithNext { step, next -> step.setNextStep(next) }
        action()
    }

    override suspend fun execute() {
        startOnBoardingStep.resolve()
    }
}
